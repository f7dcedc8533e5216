/*
 * Plain base entity holding modification, creation and sync times as longs, each with an unchecked
 * getter and setter. Note that the field is named createdAt while the EntityColumns constant value
 * is createAt.
 */
package app.db;

/**
 * 带时间戳字段的实体类
 */
public class TimestampedEntity {

    public long modifiedAt;
    public long createdAt;
    public long syncedAt;

    public long getModifiedAt() {
        return modifiedAt;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getSyncedAt() {
        return syncedAt;
    }

    public void setModifiedAt(long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setSyncedAt(long syncedAt) {
        this.syncedAt = syncedAt;
    }
}
