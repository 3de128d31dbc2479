/*
 * Base class for the tense subtitle pages. It inflates the layout, then in onViewCreated asks its
 * subclass for one click listener per aspect subtitle and attaches them. onSubtitleClicked turns a
 * subtitle's text into a choice list and shows it with the subclass's itemsListener. translate
 * resolves TranslateHelper from Koin and opens the chosen text. The listeners are requested only
 * after binding is set, so a subclass's listeners can rely on it.
 */
package tenses.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.branetro.learnenglishtenses.R;

import java.util.ArrayList;
import java.util.List;

import app.dialog.TranslateHelper;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * A page with the subtitles of the four aspects of a tense. Tapping a subtitle offers the whole
 * subtitle or one of its words for translation.
 */
public abstract class SubtitlesFragment extends Fragment {
    public SubtitleViews binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SubtitleViews.bind(inflater.inflate(R.layout.fragment_tense_subtitles, container, false));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // binding was set in onCreateView, which runs before this method.
        binding.textSubtitleSimple.setOnClickListener(simpleListener());
        binding.textSubtitlePerfect.setOnClickListener(perfectListener());
        binding.textSubtitleContinuous.setOnClickListener(continuousListener());
        binding.textSubtitlePerfectContinuous.setOnClickListener(perfectContinuousListener());
    }

    protected abstract View.OnClickListener simpleListener();

    protected abstract View.OnClickListener perfectListener();

    protected abstract View.OnClickListener continuousListener();

    protected abstract View.OnClickListener perfectContinuousListener();

    /** The listener that translates the chosen entry of items. */
    protected abstract DialogInterface.OnClickListener itemsListener(String[] items);

    /** Lists the subtitle and then each of its words once; the chosen entry is translated. */
    public final void onSubtitleClicked(TextView subtitle) {
        String text = subtitle.getText().toString();
        List<String> entries = new ArrayList<>();
        entries.add(text);
        for (String word : text.split("[^\\p{L}']+")) {
            // contains also drops a repeated word and a word equal to the whole text, so a
            // one-word subtitle such as Go is listed only once.
            if (!word.isEmpty() && !entries.contains(word)) {
                entries.add(word);
            }
        }
        // The same array goes to setItems and to itemsListener, so dialog index i always means
        // items[i].
        String[] items = entries.toArray(new String[0]);
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.select_text_translate)
                .setItems(items, itemsListener(items))
                .show();
    }

    /** Opens the text in a translator app, or copies it when there is none. */
    public final void translate(String text) {
        // TranslateHelper is fetched from Koin on every call, and the lookup throws if Koin has no
        // definition for it.
        TranslateHelper helper = (TranslateHelper) ComponentCallbackExtKt.getKoin(this)
                .get(Reflection.getOrCreateKotlinClass(TranslateHelper.class), null, null);
        // getView returns null once the view is destroyed, and that null is passed on unchanged.
        helper.openTranslation(requireActivity(), text, getView());
    }
}
