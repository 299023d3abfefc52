/*
 * Single-method callback that receives the position of a clicked item.
 */
package in.cyvino.app.utils;

public interface AdapterCallBack {
    void itemClicked(int pos);

}
