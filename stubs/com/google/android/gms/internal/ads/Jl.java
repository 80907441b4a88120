// Stand-in for a listener type of the ads SDK.
package com.google.android.gms.internal.ads;

public interface Jl {
}
