/*
 * Holds one quiz answer row. Its nine public fields mirror, in order, the columns that
 * AnswerInsertAdapter binds and that TestDaoImpl reads back. The full constructor stores values as
 * given, while the masked constructor and the no-argument one fill chosen fields with defaults and
 * always leave answerId null. equals, hashCode and toString all cover the same nine fields, so two
 * answers are equal only when every field matches.
 */
package app.quiz2;

import kotlin.jvm.internal.Intrinsics;







public final class Answer {

    /**
     * Boxed so it can be null; the insert adapter then binds NULL, and the readers in TestDaoImpl
     * map a NULL column back to null.
     */
    public final Long answerId;

    public final String answerNumber;

    public final String sentenceId;
    
    public String tenseNumber;

    public String correctSentence;

    /**
     * Written to the database as 1 or 0, and read back with any nonzero value counting as true.
     */
    public boolean isCorrect;

    public String incorrectSentence;

    public long timeTaken;

    public String testDate;

    public Answer() {
        // Mask 511 sets every bit from 1 through 256, so every field takes its default: empty
        // strings, false and 0, with answerId null.
        this(null, null, null, null, false, null, 0L, null, 511);
    }

    public Answer(
            Long answerId,
            String answerNumber,
            String sentenceId,
            String tenseNumber,
            String correctSentence,
            boolean isCorrect,
            String incorrectSentence,
            long timeTaken,
            String testDate) {
        this.answerId = answerId;
        this.answerNumber = answerNumber;
        this.sentenceId = sentenceId;
        this.tenseNumber = tenseNumber;
        this.correctSentence = correctSentence;
        this.isCorrect = isCorrect;
        this.incorrectSentence = incorrectSentence;
        this.timeTaken = timeTaken;
        this.testDate = testDate;
    }

    // Bits of the mask select which arguments fall back to their defaults
    public Answer(String str, String str2, String str3, String str4, boolean z, String str5, long j, String str6, int i) {
        // Bit 1 is never tested, because answerId has no argument here; bits 2 to 256 map in order
        // to answerNumber through testDate. Example: mask 384 (128 + 256) keeps the first six
        // given values but sets timeTaken to 0 and testDate to an empty string.
        this(null, (i & 2) != 0 ? "" : str, (i & 4) != 0 ? "" : str2, (i & 8) != 0 ? "" : str3, (i & 16) != 0 ? "" : str4, (i & 32) != 0 ? false : z, (i & 64) != 0 ? "" : str5, (i & 128) != 0 ? 0L : j, (i & 256) != 0 ? "" : str6);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Answer)) {
            return false;
        }
        Answer answer = (Answer) obj;
        return Intrinsics.areEqual(this.answerId, answer.answerId)
                && Intrinsics.areEqual(this.answerNumber, answer.answerNumber)
                && Intrinsics.areEqual(this.sentenceId, answer.sentenceId)
                && Intrinsics.areEqual(this.tenseNumber, answer.tenseNumber)
                && Intrinsics.areEqual(this.correctSentence, answer.correctSentence)
                && this.isCorrect == answer.isCorrect
                && Intrinsics.areEqual(this.incorrectSentence, answer.incorrectSentence)
                && this.timeTaken == answer.timeTaken
                && Intrinsics.areEqual(this.testDate, answer.testDate);
    }

    @Override
    public final int hashCode() {
        Long l = this.answerId;
        // Each field is added and the running sum is multiplied by 31, in declaration order, over
        // the same fields that equals compares; null fields add 0.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        hashCode = (hashCode + (this.answerNumber == null ? 0 : this.answerNumber.hashCode())) * 31;
        hashCode = (hashCode + (this.sentenceId == null ? 0 : this.sentenceId.hashCode())) * 31;
        hashCode = (hashCode + (this.tenseNumber == null ? 0 : this.tenseNumber.hashCode())) * 31;
        hashCode = (hashCode + (this.correctSentence == null ? 0 : this.correctSentence.hashCode())) * 31;
        int i = this.isCorrect ? 1 : 0;
        // Adds 1 for a correct answer and 0 otherwise.
        hashCode = (hashCode + (i != 0 ? 1 : i)) * 31;
        hashCode = (hashCode + (this.incorrectSentence == null ? 0 : this.incorrectSentence.hashCode())) * 31;
        long l2 = this.timeTaken;
        // timeTaken is folded to an int by XOR of its high and low 32 bits, the same fold
        // Long.hashCode uses; for a timeTaken of 5 it gives 5.
        return this.testDate.hashCode() + (hashCode + (int) (l2 ^ (l2 >>> 32))) * 31;
    }

    @Override
    public final String toString() {
        Long l = this.answerId;
        String str = this.answerNumber;
        String str2 = this.sentenceId;
        String str3 = this.tenseNumber;
        String str4 = this.correctSentence;
        boolean z = this.isCorrect;
        String str5 = this.incorrectSentence;
        long l2 = this.timeTaken;
        String str6 = this.testDate;
        // Produces the form Answer(answerId=..., answerNumber=..., ...) with fields in declaration
        // order; null fields print as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("Answer(answerId=");
        sb.append(l);
        sb.append(", answerNumber=");
        sb.append(str);
        sb.append(", sentenceId=");
        sb.append(str2).append(", tenseNumber=").append(str3).append(", correctSentence=");
        return sb.append(str4).append(", isCorrect=").append(z).append(", incorrectSentence=").append(str5)
                .append(", timeTaken=").append(l2).append(", testDate=").append(str6).append(")").toString();
    }
}
