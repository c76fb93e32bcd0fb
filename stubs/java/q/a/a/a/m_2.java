// Stand-in for MaterialTapTargetSequence under its minified name q.a.a.a.m_2: extends the real sequence.
package q.a.a.a;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions;

public class m_2 extends MaterialTapTargetSequence {
    /** addPrompt(options). */
    public m_2 a(PromptOptions<?> options) {
        addPrompt(options);
        return this;
    }

    /** show(). */
    public m_2 b() {
        show();
        return this;
    }
}
