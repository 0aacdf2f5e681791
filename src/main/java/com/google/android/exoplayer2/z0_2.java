/*
 * Holds an immutable group of three long values and two float values, with equals and hashCode
 * based on those values. The shared instance f has every field set to a large negative bound.
 */
package com.google.android.exoplayer2;

public final class z0_2 implements i_2 {
  public static final z0_2 f = new z0_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);
  public final long c;
  public final float e;
  public final long b;
  public final float d;
  public final long a;
  public static final String g = util.BuildUtils.keyFor(0);
  public static final String h = util.BuildUtils.keyFor(1);
  public static final String i = util.BuildUtils.keyFor(2);
  public static final String j = util.BuildUtils.keyFor(3);
  public static final String k = util.BuildUtils.keyFor(4);
  public static final n0 l = new n0(6);

  public z0_2(long a, long b, long c, float d, float e) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof z0_2)) {
      return false;
    }
    z0_2 other = (z0_2) obj;
    // Floats are compared with ==, so 0.0f and -0.0f count as equal, while a NaN field makes two
    // distinct instances unequal.
    return this.a == other.a && this.b == other.b && this.c == other.c && this.d == other.d && this.e == other.e;
  }

  @Override
  public final int hashCode() {
    // Hashes fields a, b, c, d and e in that order, multiplying by 31 between steps. Any zero
    // float, positive or negative, hashes to 0, so equal objects whose zeros have opposite signs
    // still get the same hash.
    return (this.e != 0.0f ? Float.floatToIntBits(this.e) : 0) + (((this.d != 0.0f ? Float.floatToIntBits(this.d) : 0) + ((((((((int) (this.a ^ (this.a >>> 32))) * 31) + ((int) (this.b ^ (this.b >>> 32)))) * 31) + ((int) (this.c ^ (this.c >>> 32)))) * 31))) * 31);
  }
}
