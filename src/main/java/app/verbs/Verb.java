/*
 * Holds one verb's id, its five word forms, a nullable irregular flag and an int popular value,
 * and gives it value equality, hashing and a readable text form. The constructor rejects null for
 * the five strings, which is what lets hashCode call their hashCode directly while checking only
 * irregular for null. equals, hashCode and toString each read all eight fields in declaration
 * order.
 */
package app.verbs;

import kotlin.jvm.internal.Intrinsics;




public final class Verb {
    public int verbId;
    
    public String baseForm;
    
    public String thirdPersonSingular;
    
    public String presentParticiple;
    
    public String pastSimple;
    
    public String pastParticiple;
    
    /**
     * irregular is the only field the constructor accepts as null; equals counts two nulls as
     * equal and hashCode maps null to 0.
     */
    public Boolean irregular;
    
    public int popular;
    
    public Verb(int verbId, String baseForm, String thirdPersonSingular, String presentParticiple, String pastSimple, String pastParticiple, Boolean irregular, int popular) {
        // Each check throws at construction if its argument is null, before any field is assigned,
        // so no half-built Verb is left behind.
        Intrinsics.checkNotNullParameter(baseForm, "baseForm");
        Intrinsics.checkNotNullParameter(thirdPersonSingular, "thirdPersonSingular");
        Intrinsics.checkNotNullParameter(presentParticiple, "presentParticiple");
        Intrinsics.checkNotNullParameter(pastSimple, "pastSimple");
        Intrinsics.checkNotNullParameter(pastParticiple, "pastParticiple");
        this.verbId = verbId;
        this.baseForm = baseForm;
        this.thirdPersonSingular = thirdPersonSingular;
        this.presentParticiple = presentParticiple;
        this.pastSimple = pastSimple;
        this.pastParticiple = pastParticiple;
        this.irregular = irregular;
        this.popular = popular;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Verb)) {
            return false;
        }
        Verb that = (Verb) o;
        if (this.verbId != that.verbId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseForm, that.baseForm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thirdPersonSingular, that.thirdPersonSingular)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.presentParticiple, that.presentParticiple)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pastSimple, that.pastSimple)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pastParticiple, that.pastParticiple)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.irregular, that.irregular)) {
            return false;
        }
        return this.popular == that.popular;
    }
    
    @Override
    public final int hashCode() {
        var result = verbId * 31;
        result = (result + baseForm.hashCode()) * 31;
        result = (result + thirdPersonSingular.hashCode()) * 31;
        result = (result + presentParticiple.hashCode()) * 31;
        result = (result + pastSimple.hashCode()) * 31;
        result = (result + pastParticiple.hashCode()) * 31;
        Boolean irregular = this.irregular;
        // A null irregular adds 0, which keeps equal objects with null flags at equal hashes.
        result = result + (irregular != null ? irregular.hashCode() : 0);
        result = result * 31 + popular;
        return result;
    }
    
    @Override
    public final String toString() {
        var verbId = this.verbId;
        var baseForm = this.baseForm;
        var thirdPersonSingular = this.thirdPersonSingular;
        var presentParticiple = this.presentParticiple;
        var pastSimple = this.pastSimple;
        var pastParticiple = this.pastParticiple;
        var irregular = this.irregular;
        var popular = this.popular;
        var sb = new StringBuilder();
        sb.append("Verb(verbId=");
        sb.append(verbId);
        sb.append(", baseForm=");
        sb.append(baseForm);
        sb.append(", thirdPersonSingular=");
        sb.append(thirdPersonSingular).append(", presentParticiple=").append(presentParticiple).append(", pastSimple=");
        sb.append(pastSimple).append(", pastParticiple=").append(pastParticiple).append(", irregular=");
        sb.append(irregular);
        sb.append(", popular=");
        sb.append(popular);
        sb.append(")");
        return sb.toString();
    }
}
