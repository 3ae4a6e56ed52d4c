package com.google.firebase.icing;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int allowShortcuts = 0x7f030028;
        public static final int contentProviderUri = 0x7f0300ec;
        public static final int corpusId = 0x7f0300fb;
        public static final int corpusVersion = 0x7f0300fc;
        public static final int defaultIntentAction = 0x7f03012a;
        public static final int defaultIntentActivity = 0x7f03012b;
        public static final int defaultIntentData = 0x7f03012c;
        public static final int documentMaxAgeSecs = 0x7f030138;
        public static final int featureType = 0x7f030179;
        public static final int indexPrefixes = 0x7f0301b2;
        public static final int inputEnabled = 0x7f0301b4;
        public static final int noIndex = 0x7f03025f;
        public static final int paramName = 0x7f030275;
        public static final int paramValue = 0x7f030276;
        public static final int perAccountTemplate = 0x7f03027c;
        public static final int schemaOrgProperty = 0x7f03029d;
        public static final int schemaOrgType = 0x7f03029e;
        public static final int searchEnabled = 0x7f0302a3;
        public static final int searchLabel = 0x7f0302a6;
        public static final int sectionContent = 0x7f0302a8;
        public static final int sectionFormat = 0x7f0302a9;
        public static final int sectionId = 0x7f0302aa;
        public static final int sectionType = 0x7f0302ab;
        public static final int sectionWeight = 0x7f0302ac;
        public static final int semanticallySearchable = 0x7f0302b1;
        public static final int settingsDescription = 0x7f0302b7;
        public static final int sourceClass = 0x7f0302d0;
        public static final int subsectionSeparator = 0x7f0302eb;
        public static final int toAddressesSection = 0x7f030359;
        public static final int trimmable = 0x7f030369;
        public static final int userInputSection = 0x7f03036f;
        public static final int userInputTag = 0x7f030370;
        public static final int userInputValue = 0x7f030371;

        private attr() {
        }
    }

    public static final class id {
        public static final int contact = 0x7f090154;
        public static final int date = 0x7f09018a;
        public static final int demote_common_words = 0x7f09018e;
        public static final int demote_rfc822_hostnames = 0x7f09018f;
        public static final int email = 0x7f0901a5;
        public static final int html = 0x7f0901f4;
        public static final int icon_uri = 0x7f0901fb;
        public static final int index_entity_types = 0x7f090203;
        public static final int instant_message = 0x7f090206;
        public static final int intent_action = 0x7f090207;
        public static final int intent_activity = 0x7f090208;
        public static final int intent_data = 0x7f090209;
        public static final int intent_data_id = 0x7f09020a;
        public static final int intent_extra_data = 0x7f09020b;
        public static final int large_icon_uri = 0x7f09025e;
        public static final int match_global_nicknames = 0x7f0902e3;
        public static final int omnibox_title_section = 0x7f09032f;
        public static final int omnibox_url_section = 0x7f090330;
        public static final int plain = 0x7f090353;
        public static final int rfc822 = 0x7f090393;
        public static final int text1 = 0x7f09043f;
        public static final int text2 = 0x7f090440;
        public static final int thing_proto = 0x7f090452;
        public static final int url = 0x7f0904f7;

        private id() {
        }
    }

    public static final class styleable {
        public static final int Corpus_contentProviderUri = 0x00000000;
        public static final int Corpus_corpusId = 0x00000001;
        public static final int Corpus_corpusVersion = 0x00000002;
        public static final int Corpus_documentMaxAgeSecs = 0x00000003;
        public static final int Corpus_perAccountTemplate = 0x00000004;
        public static final int Corpus_schemaOrgType = 0x00000005;
        public static final int Corpus_semanticallySearchable = 0x00000006;
        public static final int Corpus_trimmable = 0x00000007;
        public static final int FeatureParam_paramName = 0x00000000;
        public static final int FeatureParam_paramValue = 0x00000001;
        public static final int GlobalSearchCorpus_allowShortcuts = 0x00000000;
        public static final int GlobalSearchSection_sectionContent = 0x00000000;
        public static final int GlobalSearchSection_sectionType = 0x00000001;
        public static final int GlobalSearch_defaultIntentAction = 0x00000000;
        public static final int GlobalSearch_defaultIntentActivity = 0x00000001;
        public static final int GlobalSearch_defaultIntentData = 0x00000002;
        public static final int GlobalSearch_searchEnabled = 0x00000003;
        public static final int GlobalSearch_searchLabel = 0x00000004;
        public static final int GlobalSearch_settingsDescription = 0x00000005;
        public static final int IMECorpus_inputEnabled = 0x00000000;
        public static final int IMECorpus_sourceClass = 0x00000001;
        public static final int IMECorpus_toAddressesSection = 0x00000002;
        public static final int IMECorpus_userInputSection = 0x00000003;
        public static final int IMECorpus_userInputTag = 0x00000004;
        public static final int IMECorpus_userInputValue = 0x00000005;
        public static final int SectionFeature_featureType = 0x00000000;
        public static final int Section_indexPrefixes = 0x00000000;
        public static final int Section_noIndex = 0x00000001;
        public static final int Section_schemaOrgProperty = 0x00000002;
        public static final int Section_sectionFormat = 0x00000003;
        public static final int Section_sectionId = 0x00000004;
        public static final int Section_sectionWeight = 0x00000005;
        public static final int Section_subsectionSeparator = 0x00000006;
        public static final int[] AppDataSearch = new int[0];
        public static final int[] Corpus = {
                0x7f0300ec, 0x7f0300fb, 0x7f0300fc, 0x7f030138,
                0x7f03027c, 0x7f03029e, 0x7f0302b1, 0x7f030369};
        public static final int[] FeatureParam = {
                0x7f030275, 0x7f030276};
        public static final int[] GlobalSearch = {
                0x7f03012a, 0x7f03012b, 0x7f03012c, 0x7f0302a3,
                0x7f0302a6, 0x7f0302b7};
        public static final int[] GlobalSearchCorpus = {
                0x7f030028};
        public static final int[] GlobalSearchSection = {
                0x7f0302a8, 0x7f0302ab};
        public static final int[] IMECorpus = {
                0x7f0301b4, 0x7f0302d0, 0x7f030359, 0x7f03036f,
                0x7f030370, 0x7f030371};
        public static final int[] Section = {
                0x7f0301b2, 0x7f03025f, 0x7f03029d, 0x7f0302a9,
                0x7f0302aa, 0x7f0302ac, 0x7f0302eb};
        public static final int[] SectionFeature = {
                0x7f030179};

        private styleable() {
        }
    }
}
