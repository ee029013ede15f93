// Stand-in for the Instabug survey SDK's question-screen listener (obfuscated name com.instabug.survey.ui.b.c_2;
// com.instabug.library:instabug is not served by Maven Central). Written from a_2 / ui/b/d/a.java, which
// take it: the host gives the survey and hears each answer.
package com.instabug.survey.ui.b;

import com.instabug.survey.models.Survey;
import com.instabug.survey.models.b;

public interface c_2 {

    Survey getSurvey();

    void onAnswered(b question, String answer);
}
