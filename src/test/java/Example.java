/*
 * Runs two independent demos. The first builds a range or progression from the first three
 * arguments and prints its bounds, elements and emptiness. The second builds an Il over a provider
 * picked by the fourth argument and prints e()'s result as unwrapped by describe.
 */
import com.google.android.gms.internal.ads.Go;
import com.google.android.gms.internal.ads.Hk;
import com.google.android.gms.internal.ads.Hl;
import com.google.android.gms.internal.ads.Il;
import com.google.android.gms.internal.ads.IlTest;
import com.google.android.gms.internal.ads.Zg;
import com.google.android.gms.internal.ads.gG;

import java.util.Set;
import java.util.concurrent.Executor;

import ranges.IntProgression;
import ranges.IntRange;

/**
 * Takes start, end, step and kind; prints the range (step 1) or progression with its elements, and
 * what Il makes for the kind.
 */
public class Example {

    /**
     * Recurses through wrappers. A Set shows only its first element, any executor other than Zg.a
     * or Zg.f prints as g, and a null value fails at getClass.
     */
    private static String describe(Object made) {
        if (made instanceof gG) {
            return "gG around a " + describe(((gG) made).a);
        }
        if (made instanceof Set) {
            return "Set of one " + describe(((Set<?>) made).iterator().next());
        }
        if (made instanceof Go) {
            Executor executor = ((Go) made).b;
            return "Go with executor Zg." + (executor == Zg.a ? "a" : executor == Zg.f ? "f" : "g");
        }
        return made.getClass().getSimpleName() + " \"" + made + "\"";
    }

    public static void main(String[] args) {
        // These are parsed outside the try, so a missing or non-numeric argument ends the program
        // instead of printing refused.
        int start = Integer.parseInt(args[0]);
        int end = Integer.parseInt(args[1]);
        int step = Integer.parseInt(args[2]);
        int kind = Integer.parseInt(args[3]);
        try {
            // Step 1 picks IntRange, the only case for which a hash is printed below.
            IntProgression progression = step == 1 ? new IntRange(start, end, step) : new IntProgression(start, end, step);
            StringBuilder line = new StringBuilder(progression.first + ".." + progression.last + " step " + progression.step + ":");
            // An empty progression prints only its header. For example, start 5, end 1, step 2
            // gives 5..1 step 2:
            for (int element : progression) {
                line.append(' ').append(element);
            }
            System.out.println(line);
            System.out.println("empty: " + progression.isEmpty()
                    + (progression instanceof IntRange ? ", hash: " + progression.hashCode() : ""));
        } catch (IllegalArgumentException e) {
            System.out.println("refused: " + e.getMessage());
        }
        // Kind 20 reads an Hl holding an Hk. Every other kind gets the Listener, which implements
        // all the listener types.
        Object provided = kind == 20 ? new Hl(new Hk("example")) : new IlTest.Listener();
        System.out.println("kind " + kind + ": " + describe(new Il(() -> provided, kind).e()));
    }
}
