// Stand-in for the Agora RTC engine, which no registry serves: only the members this app calls.
package io.agora.rtc.video;

public class BeautyOptions {
    public Object b;
    public Object c;
    public Object d;
    public BeautyOptions(int p0, float p1, float p2, float p3, float p4) {
    }
}
