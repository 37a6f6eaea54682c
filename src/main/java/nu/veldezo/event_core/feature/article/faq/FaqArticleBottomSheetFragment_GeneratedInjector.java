package nu.veldezo.event_core.feature.article.faq;

/** What the fragment component does for FaqArticleBottomSheetFragment. */
public interface FaqArticleBottomSheetFragment_GeneratedInjector {
    void injectFaqArticleBottomSheetFragment(FaqArticleBottomSheetFragment faqArticleBottomSheetFragment);
}
