// Stand-in for a value type of the ads SDK that kn receives.
package com.google.android.gms.internal.ads;

public class jf {
}
