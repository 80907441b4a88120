// Stand-in for a provider type of the ads SDK.
package com.google.android.gms.internal.ads;

public interface QQ {
    Object e();
}
