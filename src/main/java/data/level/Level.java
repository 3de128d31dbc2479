package data.level;

import hashing.HashCodes;

import intrinsics.NullChecks;

import transaction.StringBuilders;

/**
 * Value class whose equality and hash cover all six fields. Fields are public and mutable, so
 * changing one while the level sits in a hash set breaks lookups.
 */
public final class Level {
    public boolean daily;

    public String levelId;
    public String packId;
    public int state;
    public String title;

    public String color;

    /**
     * id, title, packId and color are checked first, before any field is assigned.
     */
    public Level(String id, String title, String packId, String color, int state, boolean daily) {
        NullChecks.checkNotNull(id, "id");
        NullChecks.checkNotNull(title, "title");
        NullChecks.checkNotNull(packId, "packId");
        NullChecks.checkNotNull(color, "color");
        this.levelId = id;
        this.title = title;
        this.packId = packId;
        this.color = color;
        this.state = state;
        this.daily = daily;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Level)) {
            return false;
        }
        Level level = (Level) obj;
        if (!NullChecks.areEqual(this.levelId, level.levelId)) {
            return false;
        }
        if (!NullChecks.areEqual(this.title, level.title)) {
            return false;
        }
        if (!NullChecks.areEqual(this.packId, level.packId)) {
            return false;
        }
        if (!NullChecks.areEqual(this.color, level.color)) {
            return false;
        }
        if (this.state != level.state) {
            return false;
        }
        return this.daily == level.daily;
    }

    @Override
    public final int hashCode() {
        // Folds the same six fields that equals compares, so equal levels always hash equal.
        // levelId.hashCode() requires levelId to be non-null here.
        int hash = (HashCodes.mix(this.color, HashCodes.mix(this.packId, HashCodes.mix(this.title, this.levelId.hashCode() * 31, 31), 31), 31) + this.state) * 31;
        return hash + (this.daily ? 1 : 0);
    }

    @Override
    public final String toString() {
        String id = this.levelId;
        String title = this.title;
        String packId = this.packId;
        String color = this.color;
        int state = this.state;
        boolean daily = this.daily;
        StringBuilder builder = new StringBuilder();
        builder.append("Level(id=");
        builder.append(id);
        builder.append(", title=");
        builder.append(title);
        builder.append(", packId=");
        StringBuilders.appendAll(builder, packId, ", color=", color, ", state=");
        builder.append(state);
        builder.append(", daily=");
        builder.append(daily);
        builder.append(")");
        return builder.toString();
    }
}
