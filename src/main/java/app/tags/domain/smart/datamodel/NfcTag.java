/*
 * Pairs an Android Tag with its id string; the constructor keeps only tag and tagId and ignores
 * its other arguments.
 */
package app.tags.domain.smart.datamodel;

import android.nfc.Tag;

public class NfcTag {
    public String tagId;
    public Tag tag;

    public NfcTag(Tag tag, String tagId, String number, int type, int template, String chipType, String aid) {
        this.tag = tag;
        this.tagId = tagId;
    }
}
