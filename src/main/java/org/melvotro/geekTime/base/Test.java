/*
 * Lazily creates one shared Test through double-checked locking.
 */
package org.melvotro.geekTime.base;

public class Test {

    /**
     * volatile ensures other threads see a fully constructed instance.
     */
    private static volatile Test instance;

    private Test() {

    }

    public static Test geInstance() {

        if (instance == null) {
            synchronized (Test.class) {
                if (instance == null) {
                    instance = new Test();
                }
            }
        }

        return instance;
    }

}
