package com.welrilix.share.common.download;

import java.io.File;

/**
 * 文件下载监听接口
 */
public interface DownloadListener {
	/** 任务开始下载 */
	void onStart();

	/**
	 * 任务下载状态发生变化
	 * 
	 * @param status
	 *            系统下载状态，以DownloadStatus为准
	 */
	void onStatusChanged(int status);

	/**
	 * 任务下载进度发生变化
	 * 
	 * @param progress
	 *            0~100之间的整数，表示下载进度百分比
	 * @param speed
	 *            下载速度(单位:k/s)
	 * @param total
	 *            总量
	 */
	void onProgress(int progress, float speed, float total);

	/**
	 * 当前下载已完成
	 * 
	 * @param downloadedFile
	 *            下载成功后的目标文件
	 * @param bakupPath
	 *            文件备份路径
	 */
	void onComplete(File downloadedFile, String bakupPath);

	/**
	 * 当前任务被暂停
	 */
	void onPause();

	/**
	 * 当前下载被取消
	 */
	void onCancel();
}
