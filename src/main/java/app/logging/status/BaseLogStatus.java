/*
 * Base status record holding a numeric level (0, 1 or 2), a message, an optional origin and
 * throwable, and a creation timestamp. It also holds an optional list of child statuses, forming a
 * tree. getMaxLevel walks the tree recursively, and toString uses that maximum for its level
 * label. Mutating child access is synchronized on the instance.
 */
package app.logging.status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 一个抽象类，方便状态的创建
 */
public abstract class BaseLogStatus implements LogStatus {

	public int level;
	public final String message;
	public Throwable throwable;
	public long timestamp;
	/**
	 * Stays null until the first add, so hasChildren and iterator must handle null.
	 */
	public List<LogStatus> children;
	public final Object origin;

	public BaseLogStatus(int level, String msg, Object origin) {
		this(level, msg, origin, null);
	}

	public BaseLogStatus(int level, String msg, Object origin, Throwable t) {
		this.level = level;
		this.message = msg;
		this.origin = origin;
		this.throwable = t;
		// Set once at construction; StatusFilter and StatusPrinter compare it against their time
		// thresholds.
		this.timestamp = System.currentTimeMillis();
	}

	public synchronized void add(LogStatus child) {
		if (children == null) {
			children = new ArrayList<LogStatus>();
		}
		children.add(child);
	}

	public synchronized boolean hasChildren() {
		return children != null && children.size() > 0;
	}

	public int getLevel() {
		return level;
	}

	public String getMessage() {
		return message;
	}

	public Throwable getThrowable() {
		return throwable;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	/**
	 * When there are no children, returns an iterator over the shared empty list rather than null.
	 */
	synchronized public Iterator<LogStatus> iterator() {
		if (children != null)
			return children.iterator();
		else
			return emptyChildren.iterator();
	}

	/**
	 * Shared by every instance; it must stay empty, because iterator hands it out to any status
	 * without children.
	 */
	public static final List<LogStatus> emptyChildren = new ArrayList<LogStatus>(
			0);

	/**
	 * Recurses through children: a level-0 status with a child at level 2 reports 2. A cycle of
	 * children would recurse without end.
	 */
	synchronized public int getMaxLevel() {
		int maxLevel = level;
		Iterator<LogStatus> it = iterator();
		LogStatus s;
		while (it.hasNext()) {
			s = it.next();
			int cMaxLevel = s.getMaxLevel();
			if (cMaxLevel > maxLevel) {
				maxLevel = cMaxLevel;
			}
		}
		return maxLevel;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		int maxLevel = getMaxLevel();
		// Levels outside 0 to 2 append no label, so the string starts with the origin or the
		// message.
		switch (maxLevel) {
			case 0 :
				sb.append("INFO");
				break;
			case 1 :
				sb.append("WARN");
				break;
			case 2 :
				sb.append("ERROR");
		}
		if (origin != null) {
			sb.append(" in ");
			sb.append(origin);
			sb.append(" -");
		}

		sb.append(" ");
		sb.append(message);

		if (throwable != null) {
			sb.append(" ");
			sb.append(throwable);
		}
		return sb.toString();
	}

	/**
	 * Only the exact class, level and message are compared; origin, throwable, timestamp and
	 * children are ignored.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (getClass() != o.getClass()) {
			return false;
		}
		final BaseLogStatus other = (BaseLogStatus) o;
		if (level != other.level) {
			return false;
		}
		if (message == null) {
			if (other.message != null)
				return false;
		} else if (!message.equals(other.message)) {
			return false;
		}
		return true;
	}

	/**
	 * Uses the same two fields as equals, so equal statuses share a hash code.
	 */
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + level;
		result = PRIME * result + ((message == null) ? 0 : message.hashCode());
		return result;
	}
}
