/*
 * Carries the arguments of the test play screen, read from a navigation bundle. fromBundle
 * requires the keys quizOne, quizTwo, noQuestions and difficulty, and throws
 * IllegalArgumentException naming the first one missing, checked in that order. testDate is
 * optional and is null when absent. Equality, hashing and the string form cover all five fields.
 */
package app.quiz;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class TestPlayFragmentArgs implements NavArgs {
    public final boolean quizOne;
    public final boolean quizTwo;
    public final int noQuestions;
    public final int difficulty;
    public final String testDate;

    public TestPlayFragmentArgs(boolean quizOne, boolean quizTwo, int noQuestions, int difficulty, String testDate) {
        this.quizOne = quizOne;
        this.quizTwo = quizTwo;
        this.noQuestions = noQuestions;
        this.difficulty = difficulty;
        this.testDate = testDate;
    }

    public static final TestPlayFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the bundle can unparcel its contents.
        bundle.setClassLoader(TestPlayFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("quizOne")) {
            throw new IllegalArgumentException("Required argument \"quizOne\" is missing and does not have an android:defaultValue");
        } else if (!bundle.containsKey("quizTwo")) {
            throw new IllegalArgumentException("Required argument \"quizTwo\" is missing and does not have an android:defaultValue");
        } else if (!bundle.containsKey("noQuestions")) {
            throw new IllegalArgumentException("Required argument \"noQuestions\" is missing and does not have an android:defaultValue");
        } else if (!bundle.containsKey("difficulty")) {
            throw new IllegalArgumentException("Required argument \"difficulty\" is missing and does not have an android:defaultValue");
        } else {
            // Keys that are present are read with getBoolean and getInt, so a key holding another
            // type yields false or 0 instead of an error. A testDate key mapped to null also gives
            // null.
            return new TestPlayFragmentArgs(bundle.getBoolean("quizOne"), bundle.getBoolean("quizTwo"), bundle.getInt("noQuestions"), bundle.getInt("difficulty"), bundle.containsKey("testDate") ? bundle.getString("testDate") : null);
        }
    }

    @Override
    public final String toString() {
        return "TestPlayFragmentArgs(quizOne=" + this.quizOne + ", quizTwo=" + this.quizTwo + ", noQuestions=" + this.noQuestions + ", difficulty=" + this.difficulty + ", testDate=" + this.testDate + ")";
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields in declaration order, with booleans as 1 or 0 and
        // a null date as 0. Example: true, false, 10, 2, null gives 31, then 971, then 30103, then
        // 933193.
        return ((((this.quizOne ? 1 : 0) * 31 + (this.quizTwo ? 1 : 0)) * 31 + this.noQuestions) * 31 + this.difficulty) * 31 + (this.testDate == null ? 0 : this.testDate.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TestPlayFragmentArgs)) {
            return false;
        }
        TestPlayFragmentArgs testPlayFragmentArgs = (TestPlayFragmentArgs) obj;
        // testDate is compared with areEqual, so two null dates count as equal.
        return this.quizOne == testPlayFragmentArgs.quizOne && this.quizTwo == testPlayFragmentArgs.quizTwo && this.noQuestions == testPlayFragmentArgs.noQuestions && this.difficulty == testPlayFragmentArgs.difficulty && Intrinsics.areEqual(this.testDate, testPlayFragmentArgs.testDate);
    }
}
