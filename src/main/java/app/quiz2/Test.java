/*
 * Holds one test row: its date, difficulty and number, plus the question, correct, incorrect and
 * score counts that TestInsertAdapter writes and TestScoreUpdateQuery later overwrites. The masked
 * constructor and the no-argument one fill defaults and always start the three result counts at 0.
 * equals, hashCode and toString cover all seven fields.
 */
package app.quiz2;

import kotlin.jvm.internal.Intrinsics;

public final class Test {
    public String date;

    public int testDifficulty;

    public int testNumber;

    public int questionCount;

    public int correctCount;

    public int incorrectCount;

    public int scorePercent;

    public Test() {
        // Mask 127 sets bits 1, 2, 4 and 8, giving an empty date, difficulty 0, testNumber 1 and
        // questionCount 30.
        this(null, 0, 0, 0, 127);
    }

    public Test(String date, int testDifficulty, int testNumber, int questionCount, int correctCount, int incorrectCount, int scorePercent) {
        this.date = date;
        this.testDifficulty = testDifficulty;
        this.testNumber = testNumber;
        this.questionCount = questionCount;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
        this.scorePercent = scorePercent;
    }

    // Bits of the mask select which arguments fall back to their defaults
    public Test(String str, int i, int i2, int i3, int i4) {
        // Only bits 1 to 8 are read, and correctCount, incorrectCount and scorePercent are always
        // 0 here. Example: mask 12 keeps the given date and difficulty but sets testNumber to 1
        // and questionCount to 30.
        this((i4 & 1) != 0 ? "" : str, (i4 & 2) != 0 ? 0 : i, (i4 & 4) != 0 ? 1 : i2, (i4 & 8) != 0 ? 30 : i3, 0, 0, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Test)) {
            return false;
        }
        Test test = (Test) obj;
        return Intrinsics.areEqual(this.date, test.date)
                && this.testDifficulty == test.testDifficulty
                && this.testNumber == test.testNumber
                && this.questionCount == test.questionCount
                && this.correctCount == test.correctCount
                && this.incorrectCount == test.incorrectCount
                && this.scorePercent == test.scorePercent;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same seven fields that equals compares, starting with
        // date.
        return (((((((((((this.date.hashCode() * 31) + this.testDifficulty) * 31) + this.testNumber) * 31) + this.questionCount) * 31) + this.correctCount) * 31) + this.incorrectCount) * 31) + this.scorePercent;
    }

    @Override
    public final String toString() {
        String str = this.date;
        int i = this.testDifficulty;
        int i2 = this.testNumber;
        int i3 = this.questionCount;
        int i4 = this.correctCount;
        int i5 = this.incorrectCount;
        int i6 = this.scorePercent;
        StringBuilder sb = new StringBuilder();
        sb.append("Test(date=").append(str).append(", testDifficulty=").append(i);
        sb.append(", testNumber=").append(i2).append(", questionCount=").append(i3);
        sb.append(", correctCount=").append(i4).append(", incorrectCount=").append(i5).append(", scorePercent=").append(i6).append(")");
        return sb.toString();
    }
}
