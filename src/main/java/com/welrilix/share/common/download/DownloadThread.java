/*
 * Downloads one fixed-size block of a remote file with an HTTP Range request and writes it at that
 * block's offset in the shared target file, so several instances can fill one file in parallel.
 * Progress inside the block is kept in position, and after each read the byte count and new
 * position go to the controller. cancel sets a volatile flag that is checked after every write.
 * Cancellation or any exception sets position to -1, and finished is set only when the stream ends
 * without a cancel.
 */
package com.welrilix.share.common.download;

import com.welrilix.share.common.log.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载线程
 */
public class DownloadThread extends Thread {
	private static final String TAG = "DownloadThread";
	/** 当前线程在其分块内已下载的长度 */
	private int position = -1;
	/** 当前下载线程的下标 */
	private int threadIndex = -1;
	// 当前要下载的文件
	private URL url;
	/** 下载的目标文件 */
	private File targetFile;
	// 当前线程负责下载的文件大小
	private int blockSize;
	/** 当前线程是否已经完成 */
	private boolean finished = false;
	/** 当前线程被取消 */
	private volatile boolean stopped = false;
	private DownloadController controller;

	public DownloadThread(DownloadController controller, URL url, File targetFile, int blockSize, int position,
			int threadIndex) {
		this.url = url;
		this.targetFile = targetFile;
		this.blockSize = blockSize;
		this.controller = controller;
		this.threadIndex = threadIndex;
		this.position = position;
	}

	@Override
	public void run() {
		if (position < blockSize) {// 未下载完成
			RandomAccessFile outFile = null;
			InputStream input = null;
			try {
				// 计算当前线程开始下载的start和end
				int startPos = blockSize * threadIndex + position;
				// Worked example with blockSize 1000, threadIndex 2 and position 300: start is
				// 2300 and end is 2999, which is inclusive as the Range header requires, so the
				// request resumes this block where it left off.
				int endPos = blockSize * (threadIndex + 1) - 1;
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setConnectTimeout(5000);
				conn.setRequestMethod("GET");
				conn.setRequestProperty(
						"Accept",
						"image/gif, image/jpeg, image/pjpeg, image/pjpeg, "
								+ "application/x-shockwave-flash, application/xaml+xml, application/vnd.ms-xpsdocument, "
								+ "application/x-ms-xbap, application/x-ms-application, application/vnd.ms-excel,"
								+ " application/vnd.ms-powerpoint, application/msword, */*");
				conn.setRequestProperty("Accept-Language", "zh-CN");
				conn.setRequestProperty("Referer", url.toString());
				conn.setRequestProperty("Charset", "UTF-8");
				conn.setRequestProperty("Range", "bytes=" + startPos + "-" + endPos);
				conn.setRequestProperty(
						"User-Agent",
						"Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 5.2;"
								+ " Trident/4.0; .NET CLR 1.1.4322; .NET CLR 2.0.50727; .NET CLR 3.0.04506.30; .NET CLR 3.0.4506.2152;"
								+ " .NET CLR 3.5.30729)");
				conn.setRequestProperty("Connection", "Keep-Alive");
				Logger.debug(TAG, "Thread " + this.threadIndex + " start download from position " + startPos);
				// A request that does not start at byte 0 must get 206 Partial Content; a plain
				// 200 would resend the file from byte 0 into this offset, so it is thrown and
				// handled by the catch below.
				if (startPos > 0 && conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
					throw new IOException("Range not honoured, response code " + conn.getResponseCode());
				}
				input = conn.getInputStream();
				// Each read moves at most 1 MiB per thread.
				byte[] buffer = new byte[1048576];

				// 下载到目标文件
				outFile = new RandomAccessFile(targetFile, "rwd");
				// 断点续传
				outFile.seek(startPos);
				int len;
				while ((len = input.read(buffer, 0, buffer.length)) != -1) {
					// 写入文件
					outFile.write(buffer, 0, len);
					// 累计该线程下载的总大小
					position = position + len;
					// The controller gets the increment for the overall total and this thread's
					// absolute in-block position for its progress record.
					controller.appendDownloadSize(len);
					controller.updateProgress(this.threadIndex, position);
					Logger.debug(TAG, "Thread" + this.threadIndex + " downloadLength=" + position + ", len=" + len);
					// The flag is checked only after the chunk has been written and counted, so a
					// cancel takes effect at the next chunk boundary.
					if (stopped) {// 外部取消下载
						position = -1;
						Logger.debug(TAG, "Thread " + this.threadIndex + " download interrupt.");
						break;
					}
				}

				// Reached after end of stream or a cancel; only the first counts as done.
				if (!stopped) {
					// 下载完成
					Logger.debug(TAG, "Thread " + this.threadIndex + " download finish");
					this.finished = true;
				}
			} catch (Exception e) {
				// Uses the same -1 marker as a cancel.
				this.position = -1;
				Logger.debug(TAG, "Thread " + this.threadIndex + ":" + e.getMessage());
			} finally {
				// Closing happens in finally so a failed or cancelled download still releases the
				// file and the connection stream.
				if (outFile != null) {
					try {
						outFile.close();
					} catch (Exception ignor) {
					}
				}
				if (input != null) {
					try {
						input.close();
					} catch (Exception e2) {
					}
				}
			}
		}
	}

	/** 取消下载线程 */
	public void cancel() {
		// The flag is volatile, so the running thread sees the change at its next check.
		this.stopped = true;
	}

	/** 当前线程是否已经被取消 */
	public boolean isStopped() {
		return this.stopped;
	}

	/** 当前线程是否已经结束 */
	public boolean isFinished() {
		return this.finished;
	}

	/** 返回当前下载线程所处的进度位置 */
	public long getPosition() {
		return position;
	}
}
