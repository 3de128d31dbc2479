/*
 * Concrete binding for the ad screen layout that binds no expressions. The constructor looks up
 * the views by id, passes five of them to the base class, stores itself on the root and requests a
 * first rebind. The dirty flag only records whether that rebind has run: bit 2 is set by the
 * constructor and by invalidateAll, and executeBindings clears it without touching any view.
 * hasPendingBindings is therefore true only between a request and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.branetro.learnenglishtenses.R;

public final class AdSkipBinding extends AdBinding {
   /**
    * Maps view ids to slots in the array that mapBindings fills. Slot 0 holds the root, so ids use
    * slots 1 to 7 and the array needs 8 entries.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.fakeActionBar, 1);
      sViewsWithIds.put(R.id.toolbar_title, 2);
      sViewsWithIds.put(R.id.textview_ads_top, 3);
      sViewsWithIds.put(R.id.loading_spinner, 4);
      sViewsWithIds.put(R.id.cardView_adview, 5);
      sViewsWithIds.put(R.id.ad_frame, 6);
      sViewsWithIds.put(R.id.btn_skip_ad, 7);
   }

   public AdSkipBinding(DataBindingComponent bindingComponent, View root) {
      // The 8 is the array size, which covers the root slot plus the seven mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   private AdSkipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Only slots 3 to 7 become the base fields. Each cast must match the view type declared in
      // the layout, or construction throws ClassCastException.
      super(bindingComponent, root, (FrameLayout)bindings[6], (Button)bindings[7], (MaterialCardView)bindings[5], (ProgressBar)bindings[4], (TextView)bindings[3]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the
      // view.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // The write is made under the same lock that executeBindings and hasPendingBindings take,
         // so a concurrent reader sees either the old value or 2.
         this.mDirtyFlags = 2L;
      }
      // Schedules executeBindings, whose only effect here is clearing the flag.
      this.requestRebind();
   }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Same flag and scheduling as the constructor, so the next pass simply clears bit 2 again.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final void setupViews() {
   }
}
