/*
 * Holds the text, image, layout, animation and touch state of one on-screen element in public
 * fields, read and written through plain accessors. As a GestureHandler, handleDrag hit-tests a
 * point against the rectangle built from x, y, width and height, and release drops the image,
 * background and touch-callback references. setActive(false) goes through release, so deactivating
 * a sprite also clears those references. setPriority is the only setter that checks its input.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.timeline.ClipListener;
import app.timeline.GestureHandler;

public class Sprite implements GestureHandler {

	/* 释放图片、背景和回调 */
	@Override
	public void release() {
		// Only these four references are cleared; every other field, active included, keeps its
		// value after release.
		bitmap = null;
		highlightBitmap = null;
		background = null;
		touchCallback = null;
	}

	/* 只单选 */
	public static final int MODE_ONE = 1;
	/* 多选 */
	public static final int MODE_TWO = 2;
	/* 正常优先级 */
	public static final int PRIORITY_NORMAL = 50;
	/* 高优先级 */
	public static final int PRIORITY_HIGH = 100;
	/* 文本内容 */
	public CharSequence title;
	/* 文本说明 */
	public CharSequence subtitle;
	/* 图片内容 */
	public Bitmap bitmap;
	/* 按钮高亮状态图片 */
	public Bitmap highlightBitmap;
	/* 文本颜色 */
	public int color;
	/* 文本阴影 */
	public int shadowColor;
	/* 文本大小 */
	public float textSize;
	/* 字间距 */
	public float letterSpacing;
	/* 行数 */
	public int lineCount;
	/* 字数 */
	public int maxLength;
	/* 是否可用 */
	public boolean enabled = true;
	/* 字样 */
	public int fontStyle;
	// x 坐标，默认 -1
	public float x = -1;
	// y 坐标，默认 -1
	public float y = -1;
	/* z顺序 */
	public int zOrder;
	/* 索引 */
	public int index;
	/* 着色 */
	public int tint;
	/* 图片宽度 */
	public int width;
	/* 图片高度 */
	public int height;
	/* 内距 */
	public int paddingLeft, paddingTop, paddingRight, paddingBottom;
	/* 是否可点击 默认可点击 */
	public boolean touchable = true;
	/* 按压状态 */
	public boolean pressed;
	/* 选中状态 */
	public boolean selected;
	/* 优先级：PRIORITY_NORMAL（50）或 PRIORITY_HIGH（100） */
	public int priority = PRIORITY_NORMAL;
	/* 帧数 */
	public int frameCount;
	/* 单帧时间 */
	public int frameDelay;
	/* 开始帧 */
	public int startFrame;
	/* 结束帧 */
	public int endFrame;
	/* 是否可见 */
	public boolean visible;
	/* 是否处于活动状态 */
	public boolean active = true;
	/* 透明度 */
	public int alpha;
	/* 旋转角度 */
	public int rotation;
	/* 缩放比 */
	public float scale;
	/* 背景 */
	public Drawable background;
	/* 对齐方式 */
	public int gravity;
	/* 触摸回调接口 */
	public ClipListener touchCallback;

	/* 是否激活该精灵，取消激活时释放资源 */
	public void setActive(boolean active) {
		// Reactivating with true does not bring back the released bitmaps, background or callback;
		// they must be assigned again.
		if (!active) {
			release();
		}
		this.active = active;
	}

	/* 设置优先级，只接受正常或高优先级 */
	public void setPriority(int priority) {
		// Any value other than 50 or 100 throws and leaves priority as it was; assigning the
		// public field directly skips this check.
		if (priority != PRIORITY_NORMAL && priority != PRIORITY_HIGH) {
			throw new IllegalArgumentException("there's no such number of priority");
		}
		this.priority = priority;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setTouchable(boolean touchable) {
		this.touchable = touchable;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setPressed(boolean pressed) {
		this.pressed = pressed;
	}

	public void setZOrder(int zOrder) {
		this.zOrder = zOrder;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setOnTouchCallBackListener(ClipListener listener) {
		this.touchCallback = listener;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	@Override
	public boolean handleDrag(float x, float y) {
		// Both edges count as inside: with x = 10 and width = 20, a point at 30 hits and 30.5
		// misses. With the defaults x = y = -1 and width = height = 0, only the point (-1, -1)
		// hits.
		if (x >= getX() && x <= getX() + getWidth() && y >= getY() && y <= getY() + getHeight()) return true;
		return false;
	}

	public boolean isActive() {
		return active;
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean isPressed() {
		return pressed;
	}

	public int getIndex() {
		return index;
	}

	public int getZOrder() {
		return zOrder;
	}

	public int getHeight() {
		return height;
	}

	public boolean isSelected() {
		return selected;
	}

	public float getScale() {
		return scale;
	}

	public ClipListener getTouchCallback() {
		return touchCallback;
	}

	public boolean isTouchable() {
		return touchable;
	}

	public int getPriority() {
		return priority;
	}

}
