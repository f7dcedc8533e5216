/*
 * Loads images into ImageView widgets. display first checks an in-memory soft-reference cache,
 * then a file on external storage, and otherwise downloads the url on a thread pool into a
 * temporary file that is renamed into place. loadingRequests marks urls that already have a task,
 * and pendingRequests collects further views asking for the same url; the main-thread handler
 * fills all of them with the result or their error image. Tasks the pool rejects, or that fail
 * with retries left, are parked in waitingTasks, and a finishing task restarts one of them once
 * the pool queue is empty. download is a separate blocking file download that reports through
 * LoadCallback.
 */
package com.brivivia.sdk.common.utils;

import com.brivivia.android.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import app.http.HttpHelper;
import app.log.Logger2;
import app.overlay.ReflectGlideLoader;
import app.ui.BaseRequest;
import app.util.Base642;
import app.util.FileUtils;
import app.util.StorageUtils;
import app.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ImageLoader {
	/**
	 * Used only as the initial capacity of memoryCache; nothing here limits the number of entries.
	 */
	public static final int CACHE_SIZE = 20;
	public static final String TAG = "e";
	/**
	 * Access-ordered map from url to a soft reference, so the garbage collector may reclaim
	 * bitmaps; lookups drop entries whose bitmap was cleared or recycled. Access is guarded by
	 * synchronizing on the map itself.
	 */
	public final HashMap<String, SoftReference<Bitmap>> memoryCache = new LinkedHashMap<String, SoftReference<Bitmap>>(
			CACHE_SIZE, 0.75f, true);
	/**
	 * Views that asked for a url while it was already loading, keyed by url; the handler removes
	 * the whole list when the result arrives.
	 */
	public LinkedHashMap<String, List<ImageRequest>> pendingRequests = new LinkedHashMap<String, List<ImageRequest>>(
			0);
	/**
	 * Parked tasks keyed by request key; they wait for a finishing task to resubmit them.
	 */
	public ConcurrentHashMap<String, LoadTask> waitingTasks = new ConcurrentHashMap<String, LoadTask>(
			0);
	/**
	 * Urls with a task in flight. Only postResult removes an entry, so a url stays here while its
	 * task is parked for a retry, and new callers are queued in pendingRequests meanwhile.
	 */
	public ConcurrentHashMap<String, ImageRequest> loadingRequests = new ConcurrentHashMap<String, ImageRequest>(
			0);
	public interface LoadCallback {
		void onSuccess(String path);
		void onError(String msg);
	}

	// Tasks rejected by a full pool are parked and resumed later by a running task.
	public RejectedExecutionHandler rejectHandler = new RejectedExecutionHandler() {

		public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
			// A task whose key is already parked is dropped; other runnables and rejections after
			// shutdown are discarded.
			if (!executor.isShutdown()) {
				if (r instanceof LoadTask) {
					LoadTask task = (LoadTask) r;
					ImageRequest request = task.request;
					if (waitingTasks != null) {
						if (!waitingTasks.containsKey(request.key)) {
							waitingTasks.put(request.key, task);
						}
					}
				}
			}
		}
	};

	/**
	 * Set after the first not-mounted toast, so that message is shown once per loader.
	 */
	public boolean sdCardWarned;

	public static class ImageRequest {

		public int placeholderRes;
		public int errorRes;

		public int retryCount = 0;
		/**
		 * retryCount is incremented after each failed download and canRetry holds up to 3, so a
		 * request gets at most four download attempts before its error is posted.
		 */
		public final int maxRetry = 3;

		public Context context;
		public ImageView view;
		public String key;
		public String path;
		public String url;
		public Bitmap bitmap;
		public int width;
		public int height;

		public ImageRequest(Context context, ImageView view, int width, int height, String key, String url,
				String path) {
			this.context = context;
			this.view = view;
			this.width = width;
			this.height = height;
			this.key = key;
			this.url = url;
			this.path = path;
		}

		public void increaseRetryCount() {
			retryCount++;
		}

		public boolean canRetry() {
			return retryCount <= maxRetry;
		}

	}

	/**
	 * Writes streamed download chunks to a file and records any failure in failed instead of
	 * throwing; callers check isFailed after the synchronous download returns.
	 */
	public static class FileSink implements HttpHelper.DownloadCallback {

		public FileOutputStream stream;
		public String filePath;
		public boolean failed;

		public FileSink(String filePath) {
			this.filePath = filePath;
			try {
				File file = new File(filePath);
				if (file.exists() == false) {
					File parentDir = file.getParentFile();
					if (parentDir.exists() == false) {
						parentDir.mkdirs();
					}

					file.createNewFile();
				}

				// FileOutputStream truncates an existing file, so a leftover temporary file is
				// overwritten. If anything above throws, stream stays null.
				stream = new FileOutputStream(file);

			} catch (Exception e) {
				failed = true;
				e.printStackTrace();
			}

		}

		@Override
		public void onProgress(byte[] data, int offset, int len, int chunkSize) {

			try {
				// When the constructor failed, stream is null and this write throws; the exception
				// is caught and failed stays set.
				stream.write(data, offset, len);
			} catch (Exception e) {
				failed = true;
				e.printStackTrace();
			}

		}

		@Override
		public void onComplete() {

			try {
				if (stream != null) {
					stream.close();
				}
			} catch (IOException e) {
				failed = true;
				e.printStackTrace();
			}
		}

		@Override
		public void onError(Exception e) {
			failed = true;
			e.printStackTrace();

			try {
				if (stream != null) {
					stream.close();
				}
			} catch (IOException e2) {
				e2.printStackTrace();
			}

		}

		public boolean isFailed() {
			return failed;
		}
	}


	/**
	 * Supplies the url as the download address with an empty parameter string.
	 */
	public static class UrlSource extends BaseRequest {

		public String url;

		public UrlSource(String url) {
			this.url = url;
		}

		@Override
		public int getMethod() {
			return 1;
		}

		@Override
		public String getDownloadUrl() {
			return url;
		}

		@Override
		public String getParamString() {
			return "";
		}

	}

	/**
	 * Built with the no-argument constructor, so messages run on the looper of the thread that
	 * creates the loader. Each message carries the finished ImageRequest, whose bitmap is null
	 * when loading failed.
	 */
	public Handler mainHandler = new Handler() {
		public void handleMessage(Message msg) {

			ImageRequest request = msg.obj == null ? null : (ImageRequest) msg.obj;

			if (request != null) {
				if (request.bitmap == null || request.bitmap.isRecycled()) {
					// On failure the requesting view and every view queued for the same url get
					// their own error image.
					setPlaceholderImage(request.view, request.errorRes, request.key);

					List<ImageRequest> viewList = pendingRequests.remove(request.url);
					if (viewList != null && viewList.size() > 0) {
						for (ImageRequest request2 : viewList) {
							setPlaceholderImage(request2.view, request2.errorRes, request2.key);
						}
					}
				} else {

					setBitmapToView(request.view, request.bitmap, request.key);

					// Requests for the same url that arrived while loading share the result.
					List<ImageRequest> viewList = pendingRequests.remove(request.url);
					if (viewList != null && viewList.size() > 0) {
						for (ImageRequest request2 : viewList) {
							setBitmapToView(request2.view, request.bitmap, request.key);
						}
					}

				}
			}
		}
	};
	public ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 5, 2, TimeUnit.SECONDS,
			new ArrayBlockingQueue<Runnable>(40), rejectHandler);

	public void display(Context context, ImageView view, int defaultRes, int errorRes, String key, String url,
			String path) {
		// Passing -1 for width and height means decode at full size, because only positive sizes
		// select scaled decoding.
		display(context, view, defaultRes, errorRes, key, url, path, -1, -1);
	}

	public void display(ImageView view, int defaultRes, int errorRes, String url) {
		if (view == null)
			return;
		Context context = view.getContext();
		display(context, view, defaultRes, errorRes, null, url, null);
	}

	public void displayWithSize(ImageView view, int defaultRes, int errorRes, String url, int width, int height) {
		if (view == null) {
			return;
		}
		display(view.getContext(), view, defaultRes, errorRes, null, url, null, width, height);
	}

	public void display(Context context, ImageView view, int placeholderRes, int errorRes, String key, String url,
						String path, int width, int height) {
		// When the reflective loader reports true it has taken the request, and nothing else runs
		// here.
		if (ReflectGlideLoader.loadImage(view, placeholderRes, errorRes, url, width, height)) {
			return;
		}
		if (TextUtils.isEmpty(url)) {
			setPlaceholderImage(view, errorRes, key);
			return;
		}

		Bitmap bitmap = getMemoryCache(url);
		if (bitmap != null && !bitmap.isRecycled()) {
			setBitmapToView(view, bitmap, key);
		} else {
			// The default disk location is the image cache directory plus a file name derived from
			// the url.
			if (TextUtils.isEmpty(path))
				path = StoragePaths.imageCacheDir + SdkUtils.getFileName(url);

			if (!StorageUtils.isExternalStorageMounted()) {
				if (sdCardWarned == false) {
					ToastUtils.showShortToast(R.string.sdCardNotMounted);
					sdCardWarned = true;
				}
				setPlaceholderImage(view, errorRes, key);
				return;
			}

			if (!StorageUtils.hasEnoughExternalSpace(1024 * 1024)) {
				ToastUtils.showShortToast(R.string.sdCardSpaceNotEnough);
				setPlaceholderImage(view, errorRes, key);
				return;
			}

			ImageRequest request = new ImageRequest(context, view, width, height, key, url, path);
			request.placeholderRes = placeholderRes;
			request.errorRes = errorRes;

			// The placeholder shows while loading; a resource id of 0 or less leaves the view
			// unchanged.
			if (view != null && placeholderRes > 0) {
				view.setImageResource(placeholderRes);
			}

			// The first request for a url starts a task. Later ones, for example three list rows
			// showing the same url, are queued, so only one download runs and the handler updates
			// all three.
			if (!loadingRequests.containsKey(url)) {
				loadingRequests.put(url, request);
				startTask(request);

			} else {
				Logger2.debug(TAG, "loading:" + key);
				List<ImageRequest> viewList = pendingRequests.get(request.url);
				if (viewList == null) {
					viewList = new ArrayList<ImageRequest>();
				}
				viewList.add(request);
				pendingRequests.put(request.url, viewList);

			}
		}

	}

	/**
	 * Synchronized on the loader, so filling in defaults and submitting happen as one step. An
	 * empty key becomes the Base642 encoding of the url, which waitingTasks then uses as its key.
	 */
	public final synchronized void startTask(ImageRequest request) {

		if (TextUtils.isEmpty(request.path)) {
			request.path = StoragePaths.imageCacheDir + SdkUtils.getFileName(request.url);
		}
		if (TextUtils.isEmpty(request.key)) {
			request.key = Base642.encodeString(request.url);
		}

		LoadTask task = new LoadTask(request);

		executor.execute(task);

	}

	public class LoadTask implements Runnable {
		public ImageRequest request;

		public LoadTask(ImageRequest request) {
			this.request = request;
		}

		@Override
		public void run() {
			// flag means the disk copy is missing, empty or undecodable, so a download is needed.
			boolean flag = true;

			File file = new File(request.path);
			if (!file.exists() || file.length() <= 0) {
				flag = true;
			} else {
				Bitmap bitmap;
				if (request.width > 0 && request.height > 0) {
					bitmap = BitmapLoader.decodeScaledFile(request.path, request.width, request.height);
				} else {
					bitmap = BitmapLoader.decodeFile(request.path);
				}
				if (bitmap == null || bitmap.isRecycled()) {
					flag = true;
				} else {
					flag = false;
					putMemoryCache(request.url, bitmap);
					request.bitmap = bitmap;
					postResult(request);
				}
			}

			if (flag) {
				Bitmap bitmap = downloadAndDecode(request);

				if (bitmap == null || bitmap.isRecycled()) {
					// Park the task for another attempt until the retry limit is reached.
					request.increaseRetryCount();
					if (request.canRetry()) {
						// The task is parked without posting, so the url stays in loadingRequests
						// and the views keep their placeholder until a later attempt ends.
						waitingTasks.put(request.key, LoadTask.this);
					} else {
						postResult(request);
					}
				} else {
					putMemoryCache(request.url, bitmap);
					request.bitmap = bitmap;
					postResult(request);
				}
			}

			// Once the queue is drained, resume one parked task.
			if (executor.isShutdown() == false && executor.getQueue().size() == 0 && waitingTasks.size() > 0) {

				Iterator<Map.Entry<String, LoadTask>> it = waitingTasks.entrySet().iterator();
				if (it.hasNext()) {
					Map.Entry<String, LoadTask> entry = it.next();
					LoadTask nextTask = entry.getValue();
					if (waitingTasks.remove(entry.getKey(), nextTask)) {
						executor.execute(nextTask);
					}
				}
			}
		}
	}

	/**
	 * Runs on the pool thread. It sends the result to the main handler first, then clears the
	 * in-flight mark for the url.
	 */
	public final void postResult(ImageRequest request) {
		Message msg = mainHandler.obtainMessage();
		msg.obj = request;
		mainHandler.sendMessage(msg);
		loadingRequests.remove(request.url);
	}

	public Bitmap downloadAndDecode(ImageRequest request) {

		if (TextUtils.isEmpty(request.url) || TextUtils.isEmpty(request.path)) {
			return null;
		}

		Bitmap bitmap = null;

		String tmpPath = request.path + ".tmp";

		// The existing file is deleted first, because this method runs only when that file was
		// missing or failed to decode.
		FileUtils.deleteFile(request.path);

		UrlSource source = new UrlSource(request.url);
		FileSink sink = new FileSink(tmpPath);
		try {
			HttpHelper.downloadSync(source, sink);
		} catch (Exception e) {
			FileUtils.deleteFile(tmpPath);
			return null;
		}
		if (sink.isFailed()) {
			FileUtils.deleteFile(tmpPath);
			return null;
		}

		// The final path appears only after a complete download; if renaming fails, bitmap stays
		// null and null is returned.
		boolean isCompleted = FileUtils.renameFile(tmpPath, request.path);

		if (isCompleted) {
			if (request.width > 0 && request.height > 0) {
				bitmap = BitmapLoader.decodeScaledFile(request.path, request.width, request.height);
			} else {
				bitmap = BitmapLoader.decodeFile(request.path);
			}
		}

		return bitmap;
	}

	public final void setBitmapToView(ImageView view, Bitmap bitmap, String key) {

		if (bitmap == null || bitmap.isRecycled())
			return;

		if (view != null) {
			view.setImageBitmap(bitmap);
		}
	}

	public final void setPlaceholderImage(ImageView imageView, int errorRes, String key) {
		if (imageView != null && errorRes > 0) {
			imageView.setImageResource(errorRes);
		}
	}

	public final Bitmap getMemoryCache(String url) {

		synchronized (memoryCache) {
			SoftReference<Bitmap> temp = memoryCache.get(url);
			if (temp != null) {
				Bitmap bitmap = temp.get();

				if (bitmap == null || bitmap.isRecycled()) {
					memoryCache.remove(url);
					return null;
				}

				// Re-inserting the entry moves it to the most recently used end.
				memoryCache.remove(url);
				memoryCache.put(url, temp);
				return bitmap;
			}
		}
		return null;
	}

	public final void putMemoryCache(String url, Bitmap bitmap) {
		synchronized (memoryCache) {
			memoryCache.put(url, new SoftReference<Bitmap>(bitmap));
		}
	}

	/**
	 * Blocks the calling thread for the whole download. The default location is imageDir rather
	 * than the cache directory, and an existing file counts as success without its content being
	 * checked.
	 */
	public void download(String url, String path, LoadCallback callback) {
		if (TextUtils.isEmpty(url)) {
			if (callback != null) {
				callback.onError("下载链接不存在");
			}
			return;
		}
		if (TextUtils.isEmpty(path)) {
			path = StoragePaths.imageDir + SdkUtils.getFileName(url);
		}
		if (FileUtils.exists(path)) {
			if (callback != null) {
				callback.onSuccess(path);
			}
			return;
		}
		if (!StorageUtils.isExternalStorageMounted()) {
			if (callback != null) {
				callback.onError("没有挂载SD卡");
			}
			return;
		}
		if (!StorageUtils.hasEnoughExternalSpace(1024 * 1024)) {
			if (callback != null) {
				callback.onError("SD卡空间不足");
			}
			return;
		}

		// Download into a temporary file first and move it into place when complete.
		String tmpPath = path + ".tmp";
		// A stale temporary file from an earlier attempt is removed before downloading.
		FileUtils.deleteFile(tmpPath);
		UrlSource source = new UrlSource(url);
		FileSink sink = new FileSink(tmpPath);
		try {
			HttpHelper.downloadSync(source, sink);
		} catch (Exception e) {
			FileUtils.deleteFile(tmpPath);
			if (callback != null) {
				callback.onError("下载失败");
			}
			return;
		}
		if (sink.isFailed()) {
			FileUtils.deleteFile(tmpPath);
			if (callback != null) {
				callback.onError("下载失败");
			}
			return;
		}
		if (!FileUtils.renameFile(tmpPath, path)) {
			FileUtils.deleteFile(tmpPath);
			if (callback != null) {
				callback.onError("下载失败");
			}
			return;
		}
		if (callback != null) {
			callback.onSuccess(path);
		}
	}

}
