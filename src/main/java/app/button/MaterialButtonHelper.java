/*
 * Builds and maintains a MaterialButton's layered background: a shape filled with the background
 * tint and stroked with strokeColor, a transparent shape beneath it that gets a surface-colored
 * stroke when checkable, and a ripple, all inset by the four inset fields. updateBackground
 * creates the layers and records the stack in layerDrawable. setShapeAppearanceModel,
 * updateButtonTint and the two getters then find the shapes again by fixed layer indexes, so those
 * indexes must match the order updateBackground uses. The public fields are shared state; most are
 * read only when the layers are built, so set them before updateBackground runs.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import com.branetro.learnenglishtenses.R;

public final class MaterialButtonHelper {

    /**
     * The view that receives the background; it also supplies the padding, context, drawable state
     * and theme surface color read here.
     */
    public final MaterialButton button;

    /**
     * Every shape built in updateBackground uses this model, and setShapeAppearanceModel pushes a
     * new one into the existing shapes.
     */
    @NonNull
    public ShapeAppearanceModel shapeAppearanceModel;

    /**
     * The four insets wrap the shape layers in an InsetDrawable; updateInsets changes the top and
     * bottom ones.
     */
    public int insetTop;
    public int insetLeft;
    public int insetRight;
    public int insetBottom;

    /**
     * Selects the RippleDrawable branch in updateBackground; getMaterialShapeDrawable reads the
     * same constant, so both methods always agree on the layer layout.
     */
    public static final boolean USE_RIPPLE = true;
    /**
     * True on API 22 and below, where setShapeAppearanceModel rebuilds the whole background
     * instead of updating shapes in place.
     */
    public static final boolean LEGACY_PADDING =
            Build.VERSION.SDK_INT <= 22;

    // MaterialButton attributes
    public int cornerRadius;

    /**
     * Used for both the background stroke and the surface stroke.
     */
    public int strokeWidth;

    @Nullable public PorterDuff.Mode backgroundTintMode;
    @Nullable public ColorStateList backgroundTint;
    @Nullable public ColorStateList strokeColor;
    @Nullable public ColorStateList rippleColor;
    /**
     * When true, the lower shape is stroked with the theme's colorSurface; otherwise its stroke is
     * transparent.
     */
    public boolean checkable = false;
    /**
     * While true, updateInsets and the legacy path of setShapeAppearanceModel skip rebuilding the
     * background.
     */
    public boolean checked = false;
    public boolean pressed = false;
    public boolean toggleOnClick = true;
    public boolean shapeChanged;

    /**
     * With ripples this is the RippleDrawable itself (layer 0 the inset content, layer 1 the
     * mask); otherwise the three-layer stack inside the InsetDrawable. It stays null until
     * updateBackground runs, and the lookups then return null.
     */
    @Nullable public LayerDrawable layerDrawable;
    /**
     * Applied to the background shape at the end of each updateBackground.
     */
    public int elevation;

    // Mask of the RippleDrawable, or the ripple layer itself when ripples are not used.
    public Drawable rippleDrawable;

    public MaterialButtonHelper(MaterialButton button, @NonNull ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public final void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        // Replacing the background can change the view's padding, so the four padding values are
        // saved first and restored afterwards. When checked is true this path is skipped and the
        // shapes are updated in place.
        if (LEGACY_PADDING && !checked) {
            // Rebuild the whole background, keeping the current padding.
            int paddingStart = ViewCompat.getPaddingStart(button);
            int paddingTop = button.getPaddingTop();
            int paddingEnd = ViewCompat.getPaddingEnd(button);
            int paddingBottom = button.getPaddingBottom();
            updateBackground();
            ViewCompat.setPaddingRelative(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
            return;
        }

        // Updates the background shape, the surface stroke shape and the ripple mask or layer;
        // each lookup returns null before updateBackground has run, so nothing happens then.
        if (getMaterialShapeDrawable(false) != null) {
            getMaterialShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (getMaterialShapeDrawable(true) != null) {
            getMaterialShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (getMaterialShapeLayer() != null) {
            getMaterialShapeLayer().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Sets the top and bottom insets of the background and shifts the button's top and bottom
     * padding by the change.
     */
    public final void updateInsets(int newInsetTop, int newInsetBottom) {
        // Padding is read before the rebuild so the new values are computed from the old padding,
        // not from any padding the new background brings.
        int paddingStart = ViewCompat.getPaddingStart(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(button);
        int paddingBottom = button.getPaddingBottom();
        int oldTop = insetTop;
        int oldBottom = insetBottom;
        insetBottom = newInsetBottom;
        insetTop = newInsetTop;
        // When checked, only the fields and the padding change; the current background keeps its
        // old insets until the next rebuild.
        if (!checked) {
            updateBackground();
        }
        // Shifts top and bottom padding by the inset change. Example: paddingTop 12, old insetTop
        // 6, new insetTop 10 gives 12 + 10 - 6 = 16.
        ViewCompat.setPaddingRelative(
                button,
                paddingStart,
                paddingTop + newInsetTop - oldTop,
                paddingEnd,
                paddingBottom + newInsetBottom - oldBottom);
    }

    /**
     * Creates a fresh set of drawables from the current fields and installs them; any earlier
     * layers are replaced, not reused.
     */
    public final void updateBackground() {
        MaterialShapeDrawable materialShapeDrawable =
                new MaterialShapeDrawable(shapeAppearanceModel);
        // Lets the shape draw the theme's elevation overlay once setElevation is applied below.
        materialShapeDrawable.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(materialShapeDrawable, backgroundTint);
        if (backgroundTintMode != null) {
            DrawableCompat.setTintMode(materialShapeDrawable, backgroundTintMode);
        }
        materialShapeDrawable.setStroke(strokeWidth, strokeColor);

        // Transparent drawable with the same shape, stroked with the surface color when checkable.
        MaterialShapeDrawable materialShapeDrawable2 =
                new MaterialShapeDrawable(shapeAppearanceModel);
        materialShapeDrawable2.setTint(Color.TRANSPARENT);
        // Same stroke width as the background shape, so the two outlines line up.
        materialShapeDrawable2.setStroke(
                strokeWidth, checkable ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT);

        Drawable rippleDrawable;
        if (USE_RIPPLE) {
            // The mask shape is kept in the field so getMaterialShapeLayer can reach it through
            // layer 1 of the RippleDrawable.
            this.rippleDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
            // Mask the RippleDrawable using the outline of the shape.
            DrawableCompat.setTint(this.rippleDrawable, Color.WHITE);
            ColorStateList color = RippleUtils.sanitizeRippleColor(rippleColor);
            // The surface stroke shape is layer 0 and sits under the background shape at layer 1;
            // getMaterialShapeDrawable relies on this order.
            rippleDrawable =
                    new RippleDrawable(color, new InsetDrawable(
                            new LayerDrawable(new Drawable[]{
                                    materialShapeDrawable2,
                                    materialShapeDrawable
                            }),
                            insetLeft,
                            insetTop,
                            insetRight,
                            insetBottom),
                            this.rippleDrawable);
            // RippleDrawable extends LayerDrawable, so the lookups index straight into it.
            layerDrawable = (LayerDrawable) rippleDrawable;
        } else {
            // Without platform ripples the compat ripple is drawn as a third layer above both
            // shapes, and the whole stack is inset.
            Drawable compatRippleDrawable = new RippleDrawableCompat(shapeAppearanceModel);
            rippleDrawable = compatRippleDrawable;
            this.rippleDrawable = rippleDrawable;
            DrawableCompat.setTintList(
                    this.rippleDrawable, RippleUtils.sanitizeRippleColor(rippleColor));
            layerDrawable = new LayerDrawable(new Drawable[]{
                    materialShapeDrawable2,
                    materialShapeDrawable,
                    this.rippleDrawable
            });
            rippleDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        }
        button.setInternalBackground(rippleDrawable);

        // The shape just built is the background shape; it takes the elevation and the button's
        // current drawable state so it matches the view right away.
        MaterialShapeDrawable materialShapeDrawable3 = getMaterialShapeDrawable(false);
        if (materialShapeDrawable3 != null) {
            materialShapeDrawable3.setElevation(elevation);
            materialShapeDrawable3.setState(button.getDrawableState());
        }
    }

    /**
     * Reapplies the stroke to the background shape and, when present, to the surface stroke shape.
     */
    public final void updateButtonTint() {
        // Does nothing before updateBackground has built the layers, since both lookups return
        // null then.
        MaterialShapeDrawable materialShapeDrawable2 = getMaterialShapeDrawable(false);
        MaterialShapeDrawable materialShapeDrawable1 = getMaterialShapeDrawable(true);
        if (materialShapeDrawable2 != null) {
            materialShapeDrawable2.setStroke(strokeWidth, strokeColor);
            if (materialShapeDrawable1 != null) {
                materialShapeDrawable1.setStroke(
                        strokeWidth,
                        checkable ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT);
            }
        }
    }

    @Nullable
    public final MaterialShapeDrawable getMaterialShapeDrawable(boolean forRippleDrawable) {
        // Null before the first updateBackground.
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        if (USE_RIPPLE) {
            // Unwraps ripple layer 0, which is the InsetDrawable, to reach the two-shape
            // LayerDrawable inside it.
            LayerDrawable shapeLayers =
                    (LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable();
            // Index 0 is the transparent surface stroke shape (true), index 1 the tinted
            // background shape (false).
            return (MaterialShapeDrawable) shapeLayers.getDrawable(forRippleDrawable ? 0 : 1);
        } else {
            return (MaterialShapeDrawable) layerDrawable.getDrawable(forRippleDrawable ? 0 : 1);
        }
    }
    @Nullable
    public final Shapeable getMaterialShapeLayer() {
        // Fewer than two layers means the expected stack is not built.
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        // Three layers means the compat stack, whose ripple is at index 2; a RippleDrawable has
        // two layers, and index 1 is its shape mask.
        if (layerDrawable.getNumberOfLayers() > 2) {
            return (Shapeable) layerDrawable.getDrawable(2);
        } else {
            return (Shapeable) layerDrawable.getDrawable(1);
        }
    }

}
