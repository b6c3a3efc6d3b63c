/*
 * Exposes the choiceAdapter property of one CircleAskQuestionVoteFragment as a bound, mutable
 * Kotlin property reference. Reads and writes through it go straight to that fragment, and
 * getOwner and getSignature describe the property to reflection.
 */
package com.renvenia.yiping.mvp.ui.fragment

import adapter.QuestionMultipleAdapter
import circle.CircleAskQuestionVoteFragment
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound mutable reference to the choiceAdapter property of a CircleAskQuestionVoteFragment.
class CircleAskQuestionVoteFragmentInitAdapterOperation1(
        fragment: CircleAskQuestionVoteFragment
) : MutablePropertyReference0(fragment) {
    override val name: String
        get() = "choiceAdapter"

    override fun get(): Any? {
        return (receiver as CircleAskQuestionVoteFragment).choiceAdapter
    }

    /**
     * The value is cast to QuestionMultipleAdapter first, so null or a value of another type
     * throws before the property is written.
     */
    override fun set(value: Any?) {
        (receiver as CircleAskQuestionVoteFragment).choiceAdapter = value as QuestionMultipleAdapter
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(CircleAskQuestionVoteFragment::class.java)
    }

    override fun getSignature(): String {
        return "getChoiceAdapter()Lcom/renvenia/yiping/mvp/ui/adapter/QuestionMultipleAdapter;"
    }
}
