// Stand-in for listener.GuideListener of ShowCaseView (com.github.mreram:showcaseview, JitPack only), written from
// the project's caller (util/Util.kt: setGuideListener { ... }).
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {
    /** The guide was dismissed; view is the view it pointed at. */
    void onDismiss(View view);
}
