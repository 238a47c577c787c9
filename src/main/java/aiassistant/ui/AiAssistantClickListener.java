/*
 * Routes the buttons of the AI assistant screen. Type 0 opens CarMarkActivity and any other type
 * opens AiAnalysisActivity, each through an explicit Intent started from the activity's context.
 */
package aiassistant.ui;

import android.content.Intent;
import android.view.View;

import com.ai.addxsettings.ui.aiassistant.AiAnalysisActivity;
import com.ai.addxsettings.ui.aiassistant.AiAssistantActivity;
import com.ai.addxsettings.ui.aiassistant.CarMarkActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AiAssistantClickListener implements View.OnClickListener {
    public final int type;
    public final AiAssistantActivity activity;

    public AiAssistantClickListener(AiAssistantActivity aiAssistantActivity, int type) {
        this.type = type;
        this.activity = aiAssistantActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        AiAssistantActivity activity = this.activity;
        // Only 0 is singled out. Every other type value falls through to the analysis screen.
        switch (type) {
            case 0: {
                int defaultInt = AiAssistantActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The Intent is built and started from the same context, with no extras, so the
                // target screen receives no data from here.
                Intent intent = new Intent(activity.getContext(), CarMarkActivity.class);
                activity.getContext().startActivity(intent);
                return;
            }
            default: {
                int defaultInt = AiAssistantActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity.getContext(), AiAnalysisActivity.class);
                activity.getContext().startActivity(intent);
                return;
            }
        }
    }
}
