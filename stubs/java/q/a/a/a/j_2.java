// Stand-in for MaterialTapTargetPrompt under its minified name q.a.a.a.j_2: the prompt that a state
// change comes from, holding the real one; e_2 is its PromptStateChangeListener.
package q.a.a.a;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class j_2 {
    public final MaterialTapTargetPrompt prompt;

    public j_2(MaterialTapTargetPrompt prompt) {
        this.prompt = prompt;
    }

    public interface e_2 {
        /** onPromptStateChanged(prompt, state). */
        void a(j_2 prompt, int state);
    }
}
