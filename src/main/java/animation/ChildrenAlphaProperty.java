/*
 * A float Property for a ViewGroup that applies one alpha to every direct child and keeps the last
 * value in a view tag, so get returns what set stored rather than reading any child's alpha.
 */
package animation;

import android.util.Property;
import android.view.ViewGroup;

import com.branetro.learnenglishtenses.R;

public final class ChildrenAlphaProperty extends Property {
   /**
    * One shared instance is enough because the value lives in each group's tag, not in this
    * object.
    */
   public static final animation.ChildrenAlphaProperty instance = new animation.ChildrenAlphaProperty();

   public ChildrenAlphaProperty() {
      super(Float.class, "childrenAlpha");
   }

   @Override
   public Object get(Object object) {
      Object object1 = ((ViewGroup)object).getTag(R.id.mtrl_internal_children_alpha_tag);
      object = (Float)object1;
      if (object1 == null) {
         // A group that was never set through this property has no tag and reads as fully opaque,
         // 1.0.
         object = 1.0F;
      }

      return object;
   }

   @Override
   public void set(Object view, Object value) {
        ViewGroup viewGroup = (ViewGroup) view;
        float alpha = (Float) value;
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
        int numChildren = viewGroup.getChildCount();
        // Only direct children change. Deeper descendants keep their own alpha, and a child added
        // later is not updated until the next set.
        for (int i = 0; i < numChildren; i++) {
            viewGroup.getChildAt(i).setAlpha(alpha);
        }
    }
}
