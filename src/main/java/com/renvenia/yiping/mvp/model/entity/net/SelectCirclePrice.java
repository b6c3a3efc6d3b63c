package com.renvenia.yiping.mvp.model.entity.net;

import java.io.Serializable;

/** The price period chosen in the price dialog; ChoiceCirclePriceModule provides an unfilled one. */
public class SelectCirclePrice implements Serializable {
}
