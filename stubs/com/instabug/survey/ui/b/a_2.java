// Stand-in for the Instabug survey SDK's question-screen base class (obfuscated name com.instabug.survey.ui.b.a_2;
// com.instabug.library:instabug is not served by Maven Central). Written from the one subclass,
// com/instabug/survey/ui/b/d/a.java: a Fragment that inflates getLayout(), hands the view to initViews,
// offers findViewById, and holds the question (a_4), its text view (c), the submit view (e) and the survey (g).
package com.instabug.survey.ui.b;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.models.b;

public abstract class a_2 extends Fragment implements View.OnClickListener {

    /** The question shown. */
    protected b a_4;
    /** The view that shows the question's text. */
    protected TextView c;
    /** The view that submits the answer. */
    protected View e;
    /** The survey the question belongs to. */
    protected Survey g;

    private c_2 surveyListener;
    private View rootView;

    /** Sets who is told about the answer and who gives the survey. */
    public void a(c_2 listener) {
        surveyListener = listener;
    }

    protected abstract int getLayout();

    /** The answer this screen gives. */
    public abstract String d();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayout(), container, false);
        initViews(rootView, savedInstanceState);
        return rootView;
    }

    /** Finds the submit view and the survey; subclasses find their own views after calling this. */
    protected void initViews(View view, Bundle savedInstanceState) {
        e = view.findViewById(R.id.instabug_btn_submit);
        Survey survey = surveyListener != null ? surveyListener.getSurvey() : null;
        g = survey != null ? survey : new Survey(false);
    }

    /** A view of this screen's layout, or null before it is inflated. */
    protected View findViewById(int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    @Override
    public void onClick(View view) {
        if (view == e && surveyListener != null) {
            surveyListener.onAnswered(a_4, d());
        }
    }
}
