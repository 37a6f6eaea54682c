/*
 * Single-method interface that receives a FaqArticleBottomSheetFragment through onArticleReady.
 */
package faq;

import nu.veldezo.event_core.feature.article.faq.FaqArticleBottomSheetFragment;

public interface FaqArticleCallback {
    void onArticleReady(FaqArticleBottomSheetFragment faqArticleBottomSheetFragment);
}
