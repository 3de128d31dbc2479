/*
 * Turns a layout resource id plus the root view of an inflated layout into the matching generated
 * ViewDataBinding, and turns a root tag string back into a layout resource id. A lookup goes in
 * two steps. First, INTERNAL_LAYOUT_ID_LOOKUP maps the resource id to a dense internal number from
 * 1 to 30. Then a switch on that number checks the root view's tag against one expected string and
 * constructs one binding class. InnerLayoutIdLookup holds the reverse map from those same tag
 * strings to resource ids, used by getLayoutId. The constants, both tables and the switch cases
 * must list the same 30 layouts with the same tag strings, or the two directions of lookup will
 * disagree; collectDependencies returns one further mapper from the data binding library alongside
 * this one.
 */
package com.branetro.learnenglishtenses;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseArray;

import java.lang.Integer;
import java.lang.Object;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.DrawerNavBinding;
import app.databinding.NativeAdViewBinding;
import app.databinding.AboutBinding;
import app.databinding.AdSkipBinding;
import app.databinding.RecyclerFragmentBinding;
import app.databinding.TabPagerBindingImpl;
import app.databinding.TenseCardsBinding3;
import app.databinding.HomeBinding;
import app.databinding.TenseSummaryBindingImpl;
import app.databinding.TenseCardsBindingImpl;
import app.databinding.PracticeBindingImpl;
import app.databinding.ScrollWebBinding;
import app.databinding.ScrollWebCardBinding;
import app.databinding.WebViewCardBinding;
import app.databinding.WebViewBinding2;
import app.databinding.TenseCardsBinding;
import app.databinding.TenseCardsBinding2;
import app.databinding.QuizBinding;
import app.databinding.PremiumFragmentBinding;
import app.databinding.SettingsFragmentBindingImpl;
import app.databinding.HomeTestBinding;
import app.databinding.TestPlayBindingImpl;
import app.databinding.TestResultsBinding;
import app.databinding.TestResultsDetailBinding;
import app.databinding.TaskItemBindingImpl;
import app.databinding.SimpleCardBinding;
import app.databinding.TitleBinding;
import app.databinding.TestResultBinding;
import app.databinding.ResultBinding;
import app.databinding.TenseDetailBinding;

/**
 * Every public method is final and reads only static tables filled once in class initialisers, so
 * an instance holds no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value of 0 or below as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ADUNIFIED = 2;

  private static final int LAYOUT_FRAGMENTABOUT = 3;

  private static final int LAYOUT_FRAGMENTADS = 4;

  private static final int LAYOUT_FRAGMENTCONJUGATOR = 5;

  private static final int LAYOUT_FRAGMENTCONJUGATORDETAIL = 6;

  private static final int LAYOUT_FRAGMENTCONJUGATORDETAILTABS = 7;

  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTLEARNLEVELS = 9;

  private static final int LAYOUT_FRAGMENTLEARNPACKS = 10;

  private static final int LAYOUT_FRAGMENTLEARNTENSE = 11;

  private static final int LAYOUT_FRAGMENTLEARNTENSEINTRO = 12;

  private static final int LAYOUT_FRAGMENTLEARNTENSENEGATIVE = 13;

  private static final int LAYOUT_FRAGMENTLEARNTENSEPOSITIVE = 14;

  private static final int LAYOUT_FRAGMENTLEARNTENSEQUESTION = 15;

  private static final int LAYOUT_FRAGMENTLEVELS = 16;

  private static final int LAYOUT_FRAGMENTPACKS = 17;

  private static final int LAYOUT_FRAGMENTPLAY = 18;

  private static final int LAYOUT_FRAGMENTPREMIUM = 19;

  private static final int LAYOUT_FRAGMENTSETTINGS = 20;

  private static final int LAYOUT_FRAGMENTTEST = 21;

  private static final int LAYOUT_FRAGMENTTESTPLAY = 22;

  private static final int LAYOUT_FRAGMENTTESTRESULTS = 23;

  private static final int LAYOUT_FRAGMENTTESTRESULTSDETAIL = 24;

  private static final int LAYOUT_ITEMLEVELS = 25;

  private static final int LAYOUT_ITEMPACKS = 26;

  private static final int LAYOUT_ITEMPLAY = 27;

  private static final int LAYOUT_ITEMTESTRESULT = 28;

  private static final int LAYOUT_ITEMTESTRESULTDETAIL = 29;

  /**
   * 30 is the highest id, matching the initial capacity of 30 given to both lookup tables.
   */
  private static final int LAYOUT_ITEMVERB = 30;

  // Maps layout resource ids to the internal binding ids above
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each put pairs an R.layout resource id with its internal constant; a layout missing here
    // makes getDataBinder return null for it even if a switch case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unified, LAYOUT_ADUNIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ads, LAYOUT_FRAGMENTADS);
    // The key is the resource id and the value is the constant, so only the constant's number
    // decides which switch case runs, whatever its name says.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prilemex, LAYOUT_FRAGMENTCONJUGATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prilemex_detail, LAYOUT_FRAGMENTCONJUGATORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prilemex_detail_tabs, LAYOUT_FRAGMENTCONJUGATORDETAILTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_levels, LAYOUT_FRAGMENTLEARNLEVELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_packs, LAYOUT_FRAGMENTLEARNPACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_tense, LAYOUT_FRAGMENTLEARNTENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_tense_intro, LAYOUT_FRAGMENTLEARNTENSEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_tense_negative, LAYOUT_FRAGMENTLEARNTENSENEGATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_tense_positive, LAYOUT_FRAGMENTLEARNTENSEPOSITIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_tense_question, LAYOUT_FRAGMENTLEARNTENSEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_levels, LAYOUT_FRAGMENTLEVELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_packs, LAYOUT_FRAGMENTPACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play, LAYOUT_FRAGMENTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_play, LAYOUT_FRAGMENTTESTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_results, LAYOUT_FRAGMENTTESTRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_results_detail, LAYOUT_FRAGMENTTESTRESULTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_levels, LAYOUT_ITEMLEVELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_packs, LAYOUT_ITEMPACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play, LAYOUT_ITEMPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_result, LAYOUT_ITEMTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_result_detail, LAYOUT_ITEMTESTRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verb, LAYOUT_ITEMVERB);
  }

  /**
   * Resolves the binding for a single-root layout: an unknown resource id gives null, a known id
   * with a null tag or an unexpected tag throws, and a match returns a new binding built from the
   * component and view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.fragment_home gives 8, while a resource id never put in the table gives
    // the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids bypass the tag check entirely, so a view without a tag is only an error for
    // layouts listed in the table.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; each case compares a literal of the form layout/<name>_0
      // with it using equals, so a tag that is not an equal String simply fails to match.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag is treated as an error rather than as a missing
        // binding, so the caller gets an exception instead of null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through and a known id
      // never reaches the final return. Trace: internal id 8 enters LAYOUT_FRAGMENTHOME, the tag
      // layout/fragment_home_0 matches, and a new HomeBinding is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new DrawerNavBinding(component, view);
          }
          // A wrong tag, such as one belonging to another layout, throws with the received value
          // in the message rather than building any binding.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNIFIED: {
          if("layout/ad_unified_0".equals(tag)) {
            return new NativeAdViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_unified is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if("layout/fragment_about_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADS: {
          if("layout/fragment_ads_0".equals(tag)) {
            return new AdSkipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONJUGATOR: {
          if("layout/fragment_prilemex_0".equals(tag)) {
            // Binding class names need not echo the layout name; which class is built is decided
            // only by the constructor call inside each case.
            return new RecyclerFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prilemex is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONJUGATORDETAIL: {
          if("layout/fragment_prilemex_detail_0".equals(tag)) {
            return new TabPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prilemex_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONJUGATORDETAILTABS: {
          if("layout/fragment_prilemex_detail_tabs_0".equals(tag)) {
            return new TenseCardsBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prilemex_detail_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNLEVELS: {
          if("layout/fragment_learn_levels_0".equals(tag)) {
            return new TenseSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn_levels is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNPACKS: {
          if("layout/fragment_learn_packs_0".equals(tag)) {
            return new TenseCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn_packs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNTENSE: {
          if("layout/fragment_learn_tense_0".equals(tag)) {
            return new PracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn_tense is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNTENSEINTRO: {
          if("layout/fragment_learn_tense_intro_0".equals(tag)) {
            return new ScrollWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn_tense_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNTENSENEGATIVE: {
          if("layout/fragment_learn_tense_negative_0".equals(tag)) {
            return new ScrollWebCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn_tense_negative is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNTENSEPOSITIVE: {
          if("layout/fragment_learn_tense_positive_0".equals(tag)) {
            return new WebViewCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn_tense_positive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNTENSEQUESTION: {
          if("layout/fragment_learn_tense_question_0".equals(tag)) {
            return new WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn_tense_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEVELS: {
          if("layout/fragment_levels_0".equals(tag)) {
            return new TenseCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_levels is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKS: {
          if("layout/fragment_packs_0".equals(tag)) {
            return new TenseCardsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_packs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAY: {
          if("layout/fragment_play_0".equals(tag)) {
            return new QuizBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUM: {
          if("layout/fragment_premium_0".equals(tag)) {
            return new PremiumFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if("layout/fragment_test_0".equals(tag)) {
            return new HomeTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTPLAY: {
          if("layout/fragment_test_play_0".equals(tag)) {
            return new TestPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTRESULTS: {
          if("layout/fragment_test_results_0".equals(tag)) {
            return new TestResultsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_results is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTRESULTSDETAIL: {
          if("layout/fragment_test_results_detail_0".equals(tag)) {
            return new TestResultsDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_results_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEVELS: {
          if("layout/item_levels_0".equals(tag)) {
            return new TaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_levels is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKS: {
          if("layout/item_packs_0".equals(tag)) {
            return new SimpleCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_packs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAY: {
          if("layout/item_play_0".equals(tag)) {
            return new TitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTRESULT: {
          if("layout/item_test_result_0".equals(tag)) {
            return new TestResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTESTRESULTDETAIL: {
          if("layout/item_test_result_detail_0".equals(tag)) {
            return new ResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_result_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERB: {
          if("layout/item_verb_0".equals(tag)) {
            return new TenseDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verb is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this
    // mapper has no binding for that id.
    return null;
  }

  /**
   * Builds a new one-element list on each call; the only entry is a freshly created mapper from
   * the androidx data binding base adapters package.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // No layout has merged roots, so only the tag of the first view is checked
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; an unknown id skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. For a known id the sole effect is an exception on a null tag,
      // and every other path ends in null since no case builds a binding here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // 0 is the shared not-found value, returned both for a null tag and for an unknown one.
    if (tag == null) {
      return 0;
    }
    // Example: layout/fragment_home_0 yields R.layout.fragment_home. A string not in the map
    // yields null, which is turned into 0 before unboxing, so no NullPointerException occurs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, so every id except 0 converts to
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder class: its static block runs on the first access to sKeys, not when
   * DataBinderMapperImpl itself is initialised.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: keys must match the switch literals character for
   * character, or getLayoutId returns 0 for a tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With initial capacity 30, HashMap rounds its table to 32 slots with a resize threshold of 24
     * at the default 0.75 load factor, so the 30 puts below trigger one resize to 64.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // One entry per layout, in the same order as INTERNAL_LAYOUT_ID_LOOKUP; the value is the
      // resource id itself, not the internal constant.
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/ad_unified_0", R.layout.ad_unified);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_ads_0", R.layout.fragment_ads);
      sKeys.put("layout/fragment_prilemex_0", R.layout.fragment_prilemex);
      sKeys.put("layout/fragment_prilemex_detail_0", R.layout.fragment_prilemex_detail);
      sKeys.put("layout/fragment_prilemex_detail_tabs_0", R.layout.fragment_prilemex_detail_tabs);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_learn_levels_0", R.layout.fragment_learn_levels);
      sKeys.put("layout/fragment_learn_packs_0", R.layout.fragment_learn_packs);
      sKeys.put("layout/fragment_learn_tense_0", R.layout.fragment_learn_tense);
      sKeys.put("layout/fragment_learn_tense_intro_0", R.layout.fragment_learn_tense_intro);
      sKeys.put("layout/fragment_learn_tense_negative_0", R.layout.fragment_learn_tense_negative);
      sKeys.put("layout/fragment_learn_tense_positive_0", R.layout.fragment_learn_tense_positive);
      sKeys.put("layout/fragment_learn_tense_question_0", R.layout.fragment_learn_tense_question);
      sKeys.put("layout/fragment_levels_0", R.layout.fragment_levels);
      sKeys.put("layout/fragment_packs_0", R.layout.fragment_packs);
      sKeys.put("layout/fragment_play_0", R.layout.fragment_play);
      sKeys.put("layout/fragment_premium_0", R.layout.fragment_premium);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/fragment_test_play_0", R.layout.fragment_test_play);
      sKeys.put("layout/fragment_test_results_0", R.layout.fragment_test_results);
      sKeys.put("layout/fragment_test_results_detail_0", R.layout.fragment_test_results_detail);
      sKeys.put("layout/item_levels_0", R.layout.item_levels);
      sKeys.put("layout/item_packs_0", R.layout.item_packs);
      sKeys.put("layout/item_play_0", R.layout.item_play);
      sKeys.put("layout/item_test_result_0", R.layout.item_test_result);
      sKeys.put("layout/item_test_result_detail_0", R.layout.item_test_result_detail);
      // Adding a layout means adding a line here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a constant
      // and a switch case, all with the same tag string.
      sKeys.put("layout/item_verb_0", R.layout.item_verb);
    }
  }
}
