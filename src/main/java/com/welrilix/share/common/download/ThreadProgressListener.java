package com.welrilix.share.common.download;

/**
 * 文件下载线程进度监听接口
 */
public interface ThreadProgressListener {

	/**
	 * 子线程执行进度通知
	 * 
	 * @param threadIndex
	 *            子线程下标
	 * @param pos
	 *            子线程当前的已完成进度，即当前position
	 */
	void onThreadProgress(int threadIndex, int pos);
}
