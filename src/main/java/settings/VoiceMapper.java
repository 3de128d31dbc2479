/*
 * Turns a platform Voice into a VoiceItem that pairs the voice's name with the label VoiceManager
 * builds for that voice.
 */
package settings;

import android.speech.tts.Voice;

import app.speech.VoiceItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class VoiceMapper extends Lambda implements Function1 {
    public final VoiceManager voices;

    public VoiceMapper(VoiceManager voices) {
        super(1);
        this.voices = voices;
    }

    @Override
    public final Object invoke(Object value) {
        Voice voice = (Voice) value;
        String name = voice.getName();
        // A null name throws a NullPointerException here, before any label is built; voices that
        // pass VoiceFilter always have a name.
        Intrinsics.checkNotNullExpressionValue(name, "voice.name");

        CharSequence label = VoiceManager.getVoiceLabel(voices, voice);
        return new VoiceItem(name, label);
    }
}
