package com.welrilix.share.contract;

import com.xxk.commonlib.MessageHost;

/**
 * View of the classify page.
 */
public interface ClassifyView extends MessageHost {
}
