/*
 * Static helpers for bank-card display. They strip a name down to Chinese characters, mask card
 * numbers and holder names, and parse numbers with a zero fallback.
 */
package app.comment

/**
 * <pre>
 *     desc   : 字符串处理类
 * </pre>
 */
class StringHelper {

    companion object {

        /**
         * 去除非中文的字符
         */
        fun stripNonChinese(str: String): String {
            // Keeps only characters from U+4E00 to U+9FA5; everything else, spaces included, is
            // removed.
            val reg = "[^\u4e00-\u9fa5]".toRegex()
            val sTmp = str.replace(reg, "")
            return sTmp.trim()
        }

        /** stripNonChinese under the name the bank card screen calls it by (the card holder's name). */
        fun formatName(str: String): String = stripNonChinese(str)

        /**
         * 显示部分银行卡号
         */
        fun maskCardNumber(bankCard: String): String {
            // Keeps the first character and the last two, and stars the rest, so "6222123456"
            // becomes "6*******56". Input of three characters or fewer is returned unchanged.
            if (bankCard.isNullOrEmpty() ||bankCard.length <= 3) {
                return bankCard
            }
            val maskCard = StringBuilder()
            for (i in bankCard.indices) {
                val c: Char = bankCard[i]
                if (i >= 1 && i <= bankCard.length - 3) {
                    maskCard.append("*")
                } else {
                    maskCard.append(c)
                }
            }
            return maskCard.toString()
        }

        /**
         * 银行卡持卡人姓名，显示姓
         */
        fun maskCardHolder(bankCardHolder: String): String {
            // Keeps only the first character, so "ABC" becomes "A**". Input of one character or
            // none is returned as is.
            if (bankCardHolder.isNullOrEmpty() || bankCardHolder.length <= 1){
                return bankCardHolder
            }
            val maskCardHolder = StringBuilder()
            for (i in bankCardHolder.indices) {
                val c: Char = bankCardHolder[i]
                if (i==0){
                    maskCardHolder.append(c)
                }else{
                    maskCardHolder.append("*")
                }
            }
            return maskCardHolder.toString()
        }

        /**
         * Null or unparsable input gives zero, so "1.5" passed to parseInt also yields 0.
         */
        fun parseDouble(s: String?) = s?.toDoubleOrNull() ?: 0.0

        fun parseFloat(s: String?) = s?.toFloatOrNull() ?: 0f

        fun parseInt(s: String?) = s?.toIntOrNull() ?: 0
    }

}
