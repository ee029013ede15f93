// Stand-in for the Instabug survey SDK's question model (obfuscated name com.instabug.survey.models.b;
// com.instabug.library:instabug is not served by Maven Central). Written from ui/b/d/a.java: it goes into
// a Bundle as Serializable, b() gives the text shown, e() the answer.
package com.instabug.survey.models;

import java.io.Serializable;

public class b implements Serializable {

    private final String title;
    private final String answer;

    public b(String title, String answer) {
        this.title = title;
        this.answer = answer;
    }

    /** The question's text. */
    public String b() {
        return title;
    }

    /** The answer, or null when none is given. */
    public String e() {
        return answer;
    }
}
