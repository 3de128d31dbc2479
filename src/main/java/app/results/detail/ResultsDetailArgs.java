/*
 * Holds the navigation arguments of the results detail screen: the date, which serves as the
 * result's key, and whether the screen was reached from a test. fromBundle reads both from a
 * Bundle. It throws IllegalArgumentException if a key is missing or the date is null. equals and
 * hashCode compare both fields.
 */
package app.results.detail;

import android.os.Bundle;

public final class ResultsDetailArgs implements androidx.navigation.NavArgs {
    public final String date;
    public final boolean fromTest;


    public ResultsDetailArgs(String date, boolean fromTest) {
        this.date = date;
        this.fromTest = fromTest;
    }

    public static final ResultsDetailArgs fromBundle(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the Bundle unparcels its values with this
        // class's loader.
        bundle.setClassLoader(ResultsDetailArgs.class.getClassLoader());
        if (!bundle.containsKey("date")) {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        } else {
            String date = bundle.getString("date");
            if (date == null) {
                throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("fromTest")) {
                boolean fromTest = bundle.getBoolean("fromTest");
                return new ResultsDetailArgs(date, fromTest);
            } else {
                throw new IllegalArgumentException("Required argument \"fromTest\" is missing and does not have an android:defaultValue");
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResultsDetailArgs)) {
            return false;
        } else {
            ResultsDetailArgs args = (ResultsDetailArgs) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.date, args.date)) {
                return false;
            } else {
                return this.fromTest == args.fromTest;
            }
        }
    }

    @Override
    public int hashCode() {
        // When built through fromBundle, date is non-null. For example, a date hashing to h gives
        // 31 * h + 1 when fromTest is true and 31 * h when it is false.
        int result = this.date.hashCode();
        return result * 31 + (fromTest ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TestResultsDetailFragmentArgs(date=" + this.date + ", fromTest=" + fromTest + ")";
    }
}
