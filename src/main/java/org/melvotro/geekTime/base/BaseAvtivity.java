/*
 * An empty AppCompatActivity subclass that adds no behavior of its own.
 */
package org.melvotro.geekTime.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseAvtivity extends AppCompatActivity {
}
