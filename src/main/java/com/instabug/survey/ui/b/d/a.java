/*
 * A survey question screen built on the base class a_2: the static factory stores the question in
 * the arguments and attaches the listener, and onCreate restores the question into the inherited
 * field a_4. The views are then bound to the survey_rate_us_fragment layout, the thanks image and
 * title are tinted with Instabug's primary color, and onViewCreated writes the question text into
 * c. a(a_4) dereferences c, so c must already be found in the view by the time onViewCreated runs.
 */
package com.instabug.survey.ui.b.d;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.instabug.library.Instabug;
import com.instabug.library.util.Colorizer;
import com.instabug.survey.R;
import com.instabug.survey.b.h;
import com.instabug.survey.models.b;
import com.instabug.survey.ui.b.a_2;
import com.instabug.survey.ui.b.c_2;

public class a extends a_2 {

    private TextView titleView;
    private TextView questionView;
    private ImageView thanksImage;

    /**
     * The question goes into the Bundle under "question" so onCreate can read it back, while the
     * listener is set on the instance rather than in the Bundle.
     */
    public static a a(b question, c_2 surveyListener) {
        a fragment = new a();

        Bundle args = new Bundle();
        args.putSerializable("question", question);
        fragment.setArguments(args);
        fragment.a(surveyListener);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance survives configuration changes, so the listener set by the factory
        // stays on it even though it was never put in the arguments.
        setRetainInstance(true);
        //Get bundle arguments
        this.a_4 = (b) getArguments().getSerializable("question");

    }

    @Override
    protected int getLayout() {
        return R.layout.survey_rate_us_fragment;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view,savedInstanceState);
        c = view.findViewById(R.id.txt_rate_us_question);
        titleView = view.findViewById(R.id.txt_rate_us_title);
        // c and questionView hold the same question view, so hiding questionView below also hides
        // the text set through c.
        questionView = view.findViewById(R.id.txt_rate_us_question);
        thanksImage = (ImageView) findViewById(R.id.instabug_img_thanks);


        thanksImage.setColorFilter(Instabug.getPrimaryColor());
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_thanks_background);
        thanksImage.setBackgroundDrawable(Colorizer.getPrimaryColorTintedDrawable(drawable));
        titleView.setTextColor(Instabug.getPrimaryColor());

        // The inherited view e is shown and routes clicks to this fragment, so the base class must
        // implement the click listener.
        e.setVisibility(View.VISIBLE);
        e.setOnClickListener(this);
        // The question text stays visible only when g.isLifeVersion() returns true; otherwise the
        // shared question view is removed from the layout.
        if(!g.isLifeVersion())
            questionView.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        h.b(questionView);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(a_4);
    }

    void a(b question) {
        c.setText(question.b());
    }

    @Override
    public String d() {
        return a_4.e();
    }
}
