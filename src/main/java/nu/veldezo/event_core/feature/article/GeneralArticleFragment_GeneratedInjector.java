package nu.veldezo.event_core.feature.article;

/** What the fragment component does for GeneralArticleFragment. */
public interface GeneralArticleFragment_GeneratedInjector {
    void injectGeneralArticleFragment(GeneralArticleFragment generalArticleFragment);
}
