// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by Maven Central): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title view that can report where its content (text) sits. */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();
    int getContentTop();
    int getContentRight();
    int getContentBottom();
}
