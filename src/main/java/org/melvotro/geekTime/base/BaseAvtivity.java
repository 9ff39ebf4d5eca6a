package org.melvotro.geekTime.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Empty subclass of AppCompatActivity that adds no behaviour of its own.
 */
public class BaseAvtivity extends AppCompatActivity {
}
