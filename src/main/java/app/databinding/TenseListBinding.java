/*
 * Abstract binding for the play screen layout. It holds fifteen views (three cards, a floating
 * action button, a progress bar, a RecyclerView and nine TextViews) as public final fields, plus a
 * PlayViewModel reference. A subclass passes the views in through the constructor and implements
 * setViewModel, while getViewModel returns the stored field. The static inflate overloads create
 * the concrete binding by inflating fragment_play.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.play.PlayViewModel;

public abstract class TenseListBinding extends ViewDataBinding {
   public static final int LAYOUT_ID;

   /**
    * Null until assigned; getViewModel returns whatever this holds.
    */
   public PlayViewModel viewModel;

   public TenseListBinding(Object bindingComponent, View root, MaterialCardView cardViewTop, MaterialCardView cardViewMiddle, MaterialCardView cardViewBottom, ExtendedFloatingActionButton addFab, ProgressBar progressBar, RecyclerView tenseRecycler, TextView textTitle, TextView textSubtitle, TextView textDescription, TextView textExample, TextView textNote, TextView textCount, TextView textLabel, TextView textHint, TextView textFooter) {
      // Reserves 13 local field slots, which the library indexes when a subclass registers
      // observed values with it.
      super(bindingComponent, root, 13);
      this.cardViewTop = cardViewTop;
      this.cardViewMiddle = cardViewMiddle;
      this.cardViewBottom = cardViewBottom;
      this.addFab = addFab;
      this.progressBar = progressBar;
      this.tenseRecycler = tenseRecycler;
      this.textTitle = textTitle;
      this.textSubtitle = textSubtitle;
      this.textDescription = textDescription;
      this.textExample = textExample;
      this.textNote = textNote;
      this.textCount = textCount;
      this.textLabel = textLabel;
      this.textHint = textHint;
      this.textFooter = textFooter;
   }

   /**
    * Each concrete binding for this layout decides how a new model is stored and when views are
    * rebound.
    */
   public abstract void setViewModel(PlayViewModel viewModel);

   static {
      LAYOUT_ID = 0;
   }

   public final ExtendedFloatingActionButton addFab;
   public final MaterialCardView cardViewBottom;
   public final MaterialCardView cardViewMiddle;
   public final MaterialCardView cardViewTop;
   public final ProgressBar progressBar;
   public final RecyclerView tenseRecycler;
   public final TextView textCount;
   public final TextView textDescription;
   public final TextView textExample;
   public final TextView textFooter;
   public final TextView textHint;
   public final TextView textLabel;
   public final TextView textNote;
   public final TextView textSubtitle;
   public final TextView textTitle;

    public static TenseListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TenseListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_play and casts the generated binding for that layout
        // to TenseListBinding.
        return ViewDataBinding.<TenseListBinding>inflateInternal(inflater, com.branetro.learnenglishtenses.R.layout.fragment_play, root, attachToRoot, component);
    }

    public static TenseListBinding inflate(android.view.LayoutInflater inflater) {
        // No parent and no attach, so the caller must place the returned root view into a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    public PlayViewModel getViewModel() {
        return viewModel;
    }
}
