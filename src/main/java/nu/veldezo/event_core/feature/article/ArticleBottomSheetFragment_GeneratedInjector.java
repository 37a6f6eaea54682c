package nu.veldezo.event_core.feature.article;

/** What the fragment component does for ArticleBottomSheetFragment. */
public interface ArticleBottomSheetFragment_GeneratedInjector {
    void injectArticleBottomSheetFragment(ArticleBottomSheetFragment articleBottomSheetFragment);
}
