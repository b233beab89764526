// Stand-in for kotlin.jvm.functions.Function3 under the name app.base.c_2; the same as i2.c_2.
package app.base;

public interface c_2 extends i2.c_2 {
}

