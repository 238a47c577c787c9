/*
 * Builds the tip layout for a guide overlay and places it next to a highlighted area.
 * getGuideLayout inflates the layout resource against the given container and asks the highlight
 * for its rectangle there. It turns the requested side and the offset into a MarginInfo of gravity
 * and margins, then adds those margins to the ones the layout already declares. The highlight
 * field must be set before getGuideLayout is called, because neither constructor assigns it.
 */
package guide;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.app.hubert.guide.model.HighLight;

import util.log.Logger;

public final class GuideLayoutBuilder {
    public int gravity;
    @LayoutRes
    public int layoutRes = 0;
    public HighLight mHighLight;
    public int offset = 0;

    /**
     * Holds the gravity and margins worked out for the tip; a field left at zero adds no margin,
     * and a gravity of zero sets none.
     */
    public static final class MarginInfo {
        public int bottomMargin;
        public int gravity;
        public int leftMargin;
        public int rightMargin;
        public int topMargin;

        @Override
        public String toString() {
            StringBuilder builder = android.support.v4.media.a_2.t("MarginInfo{leftMargin=");
            builder.append(this.leftMargin);
            builder.append(", topMargin=");
            builder.append(this.topMargin);
            builder.append(", rightMargin=");
            builder.append(this.rightMargin);
            builder.append(", bottomMargin=");
            builder.append(this.bottomMargin);
            builder.append(", gravity=");
            return android.support.v4.media.a_2.n(builder, this.gravity, '}');
        }
    }

    public GuideLayoutBuilder(@LayoutRes int layoutRes, int gravity) {
        this.layoutRes = layoutRes;
        this.gravity = gravity;
    }

    public final View getGuideLayout(ViewGroup viewGroup, com.app.hubert.guide.core.Controller guideController) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutRes, viewGroup, false);
        // The cast needs the container to produce FrameLayout params, since the layout is inflated
        // against it without being attached.
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) inflate.getLayoutParams();
        int gravity = this.gravity;
        MarginInfo marginInfo = new MarginInfo();
        RectF rectF = this.mHighLight.getRectF(viewGroup);
        if (rectF != null) {
            // Place the layout beside the highlighted area, on the side given by the gravity
            if (gravity == Gravity.LEFT) {
                // For LEFT the tip anchors to the right edge: with width 1080, rectF.left 300 and
                // offset 20, rightMargin is 800, so the tip ends at x 280, 20 px left of the highlight.
                marginInfo.gravity = Gravity.RIGHT;
                marginInfo.rightMargin = (int) (((float) viewGroup.getWidth()) - rectF.left + ((float) this.offset));
                marginInfo.topMargin = (int) rectF.top;
            } else if (gravity == Gravity.RIGHT) {
                marginInfo.leftMargin = (int) (rectF.right + ((float) this.offset));
                marginInfo.topMargin = (int) rectF.top;
            } else if (gravity == Gravity.TOP) {
                // For TOP the tip anchors to the bottom, and its bottom margin leaves offset
                // pixels above the highlight. RIGHT and BOTTOM keep gravity 0 and instead
                // push the tip past the highlight's right or bottom edge.
                marginInfo.gravity = Gravity.BOTTOM;
                marginInfo.bottomMargin = (int) (((float) viewGroup.getHeight()) - rectF.top + ((float) this.offset));
                marginInfo.leftMargin = (int) rectF.left;
            } else if (gravity == Gravity.BOTTOM) {
                marginInfo.topMargin = (int) (rectF.bottom + ((float) this.offset));
                marginInfo.leftMargin = (int) rectF.left;
            }
        }
        Logger.e(marginInfo.toString());
        // With no rectangle or any other gravity, MarginInfo stays all zero, so the tip keeps its
        // own margins and its gravity is reset to 0.
        layoutParams2.gravity = marginInfo.gravity;
        layoutParams2.leftMargin += marginInfo.leftMargin;
        layoutParams2.topMargin += marginInfo.topMargin;
        layoutParams2.rightMargin += marginInfo.rightMargin;
        layoutParams2.bottomMargin += marginInfo.bottomMargin;
        inflate.setLayoutParams(layoutParams2);
        return inflate;
    }

    public GuideLayoutBuilder(@LayoutRes int layoutRes, int gravity, int offset) {
        this.layoutRes = layoutRes;
        this.gravity = gravity;
        this.offset = offset;
    }
}
