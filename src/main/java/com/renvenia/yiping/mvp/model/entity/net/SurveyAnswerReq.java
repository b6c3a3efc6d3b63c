/*
 * Builds a survey answer submission: an id plus a list of Answer entries, where each Answer holds
 * free text, a number, its own id and the chosen Option entries. The nested types are static, so
 * Answer and Option are created without an outer instance. None of these types is Serializable,
 * unlike the response types beside them.
 */
package com.renvenia.yiping.mvp.model.entity.net;

import java.util.List;

public class SurveyAnswerReq {
    private String id;
    /**
     * Null until setQuestionItems is called; the list is stored as given, not copied.
     */
    private List<Answer> questionItems;

    public String getId() {
        return id;
    }

    public List<Answer> getQuestionItems() {
        return questionItems;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestionItems(List<Answer> questionItems) {
        this.questionItems = questionItems;
    }


    /**
     * One question's answer; answerContent, answerNum and items are independent fields, and
     * nothing here checks which of them a given question needs.
     */
    public static class Answer {
        private String answerContent;
        private String answerNum;
        private String id;
        private List<Option> items;

        public String getAnswerContent() {
            return answerContent;
        }

        public String getAnswerNum() {
            return answerNum;
        }

        public String getId() {
            return id;
        }

        public List<Option> getItems() {
            return items;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public void setAnswerNum(String answerNum) {
            this.answerNum = answerNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItems(List<Option> items) {
            this.items = items;
        }

        public static class Option {
            private String id;
            private String num;

            /**
             * Each chosen option needs both id and num at construction; there is no empty
             * constructor.
             */
            public Option(String id, String num) {
                this.id = id;
                this.num = num;
            }

            public String getId() {
                return id;
            }

            public String getNum() {
                return num;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
