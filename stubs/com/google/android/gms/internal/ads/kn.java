// Stand-in for the ads SDK's listener of jf and Fz values.
package com.google.android.gms.internal.ads;

public interface kn {
    void P(jf value);

    void x(Fz value);
}
