/*
 * Holds one level record: id, title, pack id, colour, an integer state and a daily flag, with
 * value equality over all six fields. The constructor rejects null for the four strings, which
 * lets hashCode call their hashCode without null checks. equals and hashCode read the fields in
 * the same order, so equal levels always hash alike.
 */
package data.level;

import kotlin.jvm.internal.Intrinsics;



public final class Level {
    public boolean daily;

    public String levelId;
    public String packId;
    public int state;
    public String title;

    public String color;

    public Level(String id, String title, String packId, String color, int state, boolean daily) {
        // Each check throws with the parameter name on null, so a new level never starts with a
        // null string.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(packId, "packId");
        Intrinsics.checkNotNullParameter(color, "color");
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
        // areEqual is null-safe, so this comparison does not throw even on a null field.
        if (!Intrinsics.areEqual(this.levelId, level.levelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, level.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packId, level.packId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, level.color)) {
            return false;
        }
        if (this.state != level.state) {
            return false;
        }
        return this.daily == level.daily;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold; with every string hash at zero, state 2 and daily true, it
        // gives 2 * 31 + 1 = 63.
        int hash = ((((this.levelId.hashCode() * 31 + this.title.hashCode()) * 31 + this.packId.hashCode()) * 31 + this.color.hashCode()) * 31 + this.state) * 31;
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
        // The output is labelled id even though the field is levelId, e.g. Level(id=a, title=b,
        // packId=p, color=c, state=0, daily=false).
        builder.append("Level(id=");
        builder.append(id);
        builder.append(", title=");
        builder.append(title);
        builder.append(", packId=");
        builder.append(packId).append(", color=").append(color).append(", state=");
        builder.append(state);
        builder.append(", daily=");
        builder.append(daily);
        builder.append(")");
        return builder.toString();
    }
}
