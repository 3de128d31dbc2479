/*
 * String helpers for word exercises. One blanks out given words in a sentence. The other two trim
 * a string and split it into non-empty pieces, either on spaces or on the "|" and "+" separators.
 * The two nested filters are the predicates that drop the empty pieces.
 */
package app.deviceinfo;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import app.model.Word;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;

public final class TextUtilsKt {
    public static final String replaceWords(String str, List<Word> replaceWords) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(replaceWords, "replaceWords");
        // Each word is replaced by six underscores at every occurrence, ignoring case, in list
        // order. Matches are substrings, so "go" also blanks part of "going". An empty list
        // returns str unchanged.
        for (Word text : replaceWords) {
            str = StringsKt.replace(str, text.text, "______", true);
        }
        return str;
    }

    public static final List<String> splitWords(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        char[] delimiters = {' '};
        String trimmed = StringsKt.trim((CharSequence) str).toString();
        Intrinsics.checkNotNullParameter(trimmed, "<this>");
        // Consecutive spaces produce empty pieces, which WordFilter drops; for example " a  b "
        // becomes [a, b]. A limit of 0 means no limit.
        return SequencesKt.toList(SequencesKt.filter(StringsKt.splitToSequence(trimmed, delimiters, false, 0), WordFilter.INSTANCE));
    }

    public static final List<String> splitByDelimiters(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String trimmed = StringsKt.trim((CharSequence) str).toString();
        // Either separator ends a piece: "a|b++c" splits into a, b, an empty piece and c, and the
        // empty piece is filtered out.
        return CollectionsKt.toList(CollectionsKt.filter(StringsKt.split(trimmed, new String[]{"|", "+"}, false, 0), PartFilter.INSTANCE));
    }

    public static final class WordFilter extends Lambda implements Function1 {
        public static final WordFilter INSTANCE = new WordFilter();

        public WordFilter() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            String s = (String) obj;
            Intrinsics.checkNotNullParameter(s, "it");
            return Boolean.valueOf(s.length() > 0);
        }
    }

    public static final class PartFilter extends Lambda implements Function1 {
        public static final PartFilter INSTANCE = new PartFilter();

        public PartFilter() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            String s = (String) obj;
            Intrinsics.checkNotNullParameter(s, "it");
            return Boolean.valueOf(s.length() > 0);
        }
    }
}
