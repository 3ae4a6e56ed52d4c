/*
 * Backs the question-bank screens for both regular topic tests and user-built custom papers. It
 * keeps in-memory copies of the question list currently being attempted, one for each kind. Every
 * other call copies its string arguments into a request model and passes it to the repository,
 * returning whatever LiveData the repository gives back. The two local-database reads instead
 * create an empty MutableLiveData here and hand it to the repository alongside the topic id. The
 * constructor must finish before any call, since it builds the Retrofit manager and the repository
 * that every method delegates to.
 */
package com.elromex.education.modules.core.qbank.view_model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elromex.education.modules.core.dashboard.model.DoubtSubjectsResponseModel;
import com.elromex.education.modules.core.qbank.model.AttemptedCustomResponseModel;
import com.elromex.education.modules.core.qbank.model.BookMarkedQuestionsRequestModel;
import com.elromex.education.modules.core.qbank.model.BookMarkedResponseModel;
import com.elromex.education.modules.core.qbank.model.CustomPaperExamSubmitRequestModel;
import com.elromex.education.modules.core.qbank.model.CustomPaperQuestionModel;
import com.elromex.education.modules.core.qbank.model.CustomPaperQuestionsRequestModel;
import com.elromex.education.modules.core.qbank.model.CustomPaperResponseModel;
import com.elromex.education.modules.core.qbank.model.CustomPaperTopicsModel;
import com.elromex.education.modules.core.qbank.model.CustomQBankReviewRequestModel;
import com.elromex.education.modules.core.qbank.model.CustomQBankReviewsResponseModel;
import com.elromex.education.modules.core.qbank.model.CustomQuestionsCountResponse;
import com.elromex.education.modules.core.qbank.model.QBankBookMarkRequestModel;
import com.elromex.education.modules.core.qbank.model.QBankBookMarkedTopicsResponse;
import com.elromex.education.modules.core.qbank.model.QBankChaptersModel;
import com.elromex.education.modules.core.qbank.model.QBankChaptersRequestModel;
import com.elromex.education.modules.core.qbank.model.QBankQuestionDetailsRequestModel;
import com.elromex.education.modules.core.qbank.model.QBankQuestionModel;
import com.elromex.education.modules.core.qbank.model.QBankReviewsResponseModel;
import com.elromex.education.modules.core.qbank.model.QBankSubmitReportRequestModel;
import com.elromex.education.modules.core.qbank.model.QBankTestRequestModel;
import com.elromex.education.modules.core.qbank.model.QBankTestResponseModel;
import com.elromex.education.modules.core.qbank.model.QBankTestSubmitRequestModel;
import com.elromex.education.modules.core.qbank.model.QBankTopicDetailsModel;
import com.elromex.education.modules.core.qbank.model.QBankTopicDetailsRequestModel;
import com.elromex.education.modules.core.qbank.model.QbankSubjectsModel;
import com.elromex.education.modules.core.qbank.model.QbankTestSubmitResponseModel;
import com.elromex.education.modules.core.qbank.networkmanager.QBankRetrofitManager;
import com.elromex.education.modules.core.qbank.repository.QBankRepository;
import com.elromex.education.modules.core.testseries.model.BookMarkResponseModel;
import com.elromex.education.modules.core.testseries.model.QBankQuestionDetailsReponseModel;
import com.elromex.education.modules.core.testseries.model.ReportSubmitResponse;
import com.elromex.education.modules.core.testseries.model.TestBookMarkedResponseModel;
import com.elromex.education.modules.core.videos.model.SubjectsRequestModel;
import com.elromex.education.modules.others.studentsupport.model.DeepLinkQuestionResponseModel;

import java.util.ArrayList;
import java.util.List;

public class QbankViewModel extends AndroidViewModel {

    /**
     * This list is created once and never reassigned. setQBankTest refills it in place, so a list
     * reference obtained earlier from getCurrentQBankTest or getUpdatedData sees later contents.
     */
    private List<QBankQuestionModel> currentQBank = new ArrayList<>();

    /**
     * Same in-place rule as currentQBank, but for custom-paper questions. It is filled by
     * setCustomQBankTest and exposed by getCurrentCustomQBankTest.
     */
    private List<CustomPaperQuestionModel> currentCustomQBank = new ArrayList<>();


    /**
     * Assigned once in the constructor and shared by every network and local-storage call below.
     */
    private QBankRepository qBankRepository;

    public QbankViewModel(Application application) {
        super(application);
        // The Retrofit manager is given the application context rather than a screen's context.
        // That context lives as long as the app, which matches a ViewModel outliving individual
        // activities.
        QBankRetrofitManager retrofitManager = new QBankRetrofitManager(application.getApplicationContext());
        qBankRepository = new QBankRepository(retrofitManager);
    }

    /**
     * Clears first and then copies the elements, so the list's membership no longer tracks the
     * caller's list, though the question objects themselves are shared. A null argument makes
     * addAll throw after clear has already emptied the list. Passing back the list returned by
     * getCurrentQBankTest leaves it empty, because clear runs before addAll reads that same list.
     */
    public void setQBankTest(List<QBankQuestionModel> currentQBankTest) {
        this.currentQBank.clear();
        this.currentQBank.addAll(currentQBankTest);
    }

    /**
     * Same clear-then-copy behaviour as setQBankTest, applied to the custom-paper list, with the
     * same null and self-argument outcomes.
     */
    public void setCustomQBankTest(List<CustomPaperQuestionModel> currentQBankTest) {
        currentCustomQBank.clear();
        currentCustomQBank.addAll(currentQBankTest);
    }

    /**
     * Returns the held list itself, not a copy, so any add or remove by the caller changes the
     * stored test.
     */
    public List<CustomPaperQuestionModel> getCurrentCustomQBankTest(){
        return currentCustomQBank;
    }

    public List<QBankQuestionModel> getCurrentQBankTest(){
        return currentQBank;
    }

    /**
     * Hands the whole custom-paper question list to the repository for local storage. Nothing is
     * returned, so callers cannot observe when the write finishes.
     */
    public void storeCustomPaper(List<CustomPaperQuestionModel> questionModelList){
        qBankRepository.storeCustoQBankTestData(questionModelList);

    }

    /**
     * The caller builds the full submit request. This method only forwards it and returns the
     * repository's result holder.
     */
    public LiveData<QbankTestSubmitResponseModel> submitCustomTest(CustomPaperExamSubmitRequestModel requestModel){

        return qBankRepository.submitCustomTest(requestModel);
    }

    /**
     * For custom papers the quiz id is sent in the request's exam_id field. It is not sent as
     * qbank_topic_id, which fetchQuestionDetails uses for regular topics.
     */
    public LiveData<QBankQuestionDetailsReponseModel> fetchCustomQuestionDetails(String user_id, String question_id, String quiz_id){

        QBankQuestionDetailsRequestModel requestModel = new QBankQuestionDetailsRequestModel();

        requestModel.setUser_id(user_id);

        requestModel.setQuestion_id(question_id);

        requestModel.setExam_id(quiz_id);

        return qBankRepository.fetchCustomQuestionDetails(requestModel);
    }

    /**
     * bookmark is passed through as a string alongside the user and exam ids. Its accepted values
     * are set by the caller and the repository, not checked here.
     */
    public LiveData<CustomQBankReviewsResponseModel> getCustomQBankReviews(String user_id,String exam_id, String bookmark){

        CustomQBankReviewRequestModel requestModel = new CustomQBankReviewRequestModel();

        requestModel.setUser_id(user_id);
        requestModel.setBookmark(bookmark);
        requestModel.setExam_id(exam_id);

        return qBankRepository.getCustomQBankReviews(requestModel);
    }

    /**
     * Reuses the question-details request model. The question id goes in question_id and quiz_id
     * goes in exam_id, matching fetchCustomQuestionDetails.
     */
    public LiveData<BookMarkResponseModel> submitCustomBookMark(String user_id, String id, String quiz_id){

        QBankQuestionDetailsRequestModel requestModel = new QBankQuestionDetailsRequestModel();

        requestModel.setUser_id(user_id);
        requestModel.setQuestion_id(id);
        requestModel.setExam_id(quiz_id);

        return qBankRepository.submitCustomBookMark(requestModel);
    }


    /**
     * Only user_id is set on the request. Question, exam and report fields stay at whatever
     * defaults the model gives them.
     */
    public LiveData<AttemptedCustomResponseModel> attemptedCustomResponse(String user_id){

        QBankQuestionDetailsRequestModel requestModel = new QBankQuestionDetailsRequestModel();

        requestModel.setUser_id(user_id);

        return qBankRepository.attemptedCustomResponse(requestModel);
    }

    /**
     * Only the topic id string reaches the repository. The holder returned starts with no value,
     * so an observer receives data only once the repository sets it.
     */
    public LiveData<List<CustomPaperQuestionModel>> fetchCustomQBankDataFromLocalDB(String qbank_topic_id){

        QBankTestRequestModel requestModel = new QBankTestRequestModel();

        requestModel.setQbank_topic_id(qbank_topic_id);


        MutableLiveData<List<CustomPaperQuestionModel>> responseModel = new MutableLiveData<>();

        qBankRepository.getCustomQBankTestDataFromDB(qbank_topic_id, responseModel);

        return responseModel;
    }

    /**
     * Reports on a custom-paper question use the question-details request, not
     * QBankSubmitReportRequestModel, with the ticked reasons as its report text.
     */
    public LiveData<ReportSubmitResponse> customModuleQbankQuestionReport(String user_id, String id, String quiz_id, String report){

        // Carries the same three ids as submitCustomBookMark, plus the report text.
        QBankQuestionDetailsRequestModel requestModel = new QBankQuestionDetailsRequestModel();

        requestModel.setUser_id(user_id);
        requestModel.setQuestion_id(id);
        requestModel.setExam_id(quiz_id);
        requestModel.setReport(report);

        return qBankRepository.customModuleQbankQuestionReport(requestModel);
    }


    /**
     * Builds exactly the same request as getCustomQuestionsCount. The two differ only in which
     * repository call receives it. The question count is sent as a string, unparsed and unchecked.
     */
    public LiveData<CustomPaperResponseModel> getCustomQuestions(String userId, String topicIds, String paperLevel, String noQuestions, String paperName) {

        CustomPaperQuestionsRequestModel requestModel = new CustomPaperQuestionsRequestModel();

        requestModel.setUser_id(userId);
        requestModel.setDifficult_levels(paperLevel);
        requestModel.setNo_of_ques(noQuestions);
        requestModel.setTopic_ids(topicIds);
        requestModel.setPaper_name(paperName);

        return qBankRepository.getCustomQuestions(requestModel);

    }

    /**
     * Same field mapping as getCustomQuestions, so a count check and the later paper request
     * describe the same selection when given the same arguments.
     */
    public LiveData<CustomQuestionsCountResponse> getCustomQuestionsCount(String userId, String topicIds, String paperLevel, String noQuestions, String paperName) {

        CustomPaperQuestionsRequestModel requestModel = new CustomPaperQuestionsRequestModel();

        requestModel.setUser_id(userId);
        requestModel.setDifficult_levels(paperLevel);
        requestModel.setNo_of_ques(noQuestions);
        requestModel.setTopic_ids(topicIds);
        requestModel.setPaper_name(paperName);

        return qBankRepository.getCustomQuestionsCount(requestModel);

    }

    /**
     * The exam id goes straight to the repository without a request model, for reopening an
     * already-generated custom paper.
     */
    public LiveData<CustomPaperResponseModel> getCustomQuestionsWithExamID(String examID) {
        return qBankRepository.getCustomQuestionsWithExamID(examID);

    }

    /**
     * Writes a single updated custom question through the repository. There is no return value to
     * confirm the update.
     */
    public void updateCustomQuestionModel(CustomPaperQuestionModel questionModel) {
        qBankRepository.updateCustomQBankQuestionModel(questionModel);
    }

    /**
     * Deletion is keyed only by exam id and gives the caller no result.
     */
    public void customExamdelete(String exam_id) {
        qBankRepository.customExamdelete(exam_id);
    }


    /**
     * Stores the regular-topic question list through the repository. This is separate from
     * setQBankTest, which only changes the in-memory copy.
     */
    public void storeQBankTestData(List<QBankQuestionModel> qBankQuestionModelList){
        qBankRepository.storeQBankTestData(qBankQuestionModelList);
    }

    /**
     * Like submitCustomTest, the caller builds the whole request and this method only forwards it.
     */
    public LiveData<QbankTestSubmitResponseModel> submitTest(QBankTestSubmitRequestModel requestModel){

        return qBankRepository.submitTest(requestModel);
    }

    /**
     * subject_ids is a single string passed unchanged. Any joining of several ids must be done by
     * the caller.
     */
    public LiveData<CustomPaperTopicsModel> loadTopics(String user_id, String subject_ids){

        SubjectsRequestModel subjectsRequestModel = new SubjectsRequestModel();

        subjectsRequestModel.setUser_id(user_id);
        subjectsRequestModel.setSubject_ids(subject_ids);

        return qBankRepository.loadTopics(subjectsRequestModel);
    }

    /**
     * All five ids are set on the request sent over the network. This contrasts with
     * fetchQBankDataFromLocalDB, which looks up by qbank_topic_id alone.
     */
    public LiveData<QBankTestResponseModel> fetchQBTestDataFromNetwork(String user_id, String qbank_topic_id, String course_id, String topic_id, String subject_id){

        QBankTestRequestModel qbTestRequestModel = new QBankTestRequestModel();

        qbTestRequestModel.setUser_id(user_id);
        qbTestRequestModel.setQbank_topic_id(qbank_topic_id);
        qbTestRequestModel.setCourse_id(course_id);
        qbTestRequestModel.setTopic_id(topic_id);
        qbTestRequestModel.setSubject_id(subject_id);

        return qBankRepository.getQBankTestData(qbTestRequestModel);

    }

    /**
     * Regular-topic details are scoped by qbank_topic_id, where the custom variant uses exam_id.
     */
    public LiveData<QBankQuestionDetailsReponseModel> fetchQuestionDetails(String user_id, String question_id, String qbank_topic_id){

        QBankQuestionDetailsRequestModel requestModel = new QBankQuestionDetailsRequestModel();

        requestModel.setUser_id(user_id);
        requestModel.setQuestion_id(question_id);
        requestModel.setQbank_topic_id(qbank_topic_id);

        return qBankRepository.getQuestionDetailsData(requestModel);
    }

    /**
     * Only the unique question id is set, with no user id. The lookup depends solely on that id
     * from the deep link.
     */
    public LiveData<DeepLinkQuestionResponseModel> fetchDeepLinkQuestionDetails(String question_unquie_id){

        QBankQuestionDetailsRequestModel requestModel = new QBankQuestionDetailsRequestModel();

        requestModel.setQuestion_unquie_id(question_unquie_id);

        return qBankRepository.fetchDeepLinkQuestionDetails(requestModel);
    }

    /**
     * Scopes bookmarked questions by user and subject. getQBankBookMarkedTopics and
     * getTestBookMarkedTopics instead use course.
     */
    public LiveData<BookMarkedResponseModel> fetchBookMarkedQuestions(String user_id, String subject_id){

        BookMarkedQuestionsRequestModel bookMarkedQuestionsRequestModel = new BookMarkedQuestionsRequestModel();

        bookMarkedQuestionsRequestModel.setUser_id(user_id);
        bookMarkedQuestionsRequestModel.setSubject_id(subject_id);

        return qBankRepository.fetchBookMarkedQuestions(bookMarkedQuestionsRequestModel);
    }

    /**
     * Builds the same user and course request as getTestBookMarkedTopics. Only the repository call
     * differs.
     */
    public LiveData<QBankBookMarkedTopicsResponse> getQBankBookMarkedTopics(String user_id, String course_id){

        BookMarkedQuestionsRequestModel bookMarkedQuestionsRequestModel = new BookMarkedQuestionsRequestModel();

        bookMarkedQuestionsRequestModel.setUser_id(user_id);
        bookMarkedQuestionsRequestModel.setCourse_id(course_id);

        return qBankRepository.getQBankBookMarkedTopics(bookMarkedQuestionsRequestModel);
    }

    /**
     * Same request shape as getQBankBookMarkedTopics, routed to the test-series bookmark endpoint
     * in the repository.
     */
    public LiveData<QBankBookMarkedTopicsResponse> getTestBookMarkedTopics(String user_id, String course_id){

        BookMarkedQuestionsRequestModel bookMarkedQuestionsRequestModel = new BookMarkedQuestionsRequestModel();

        bookMarkedQuestionsRequestModel.setUser_id(user_id);
        bookMarkedQuestionsRequestModel.setCourse_id(course_id);

        return qBankRepository.getTestBookMarkedTopics(bookMarkedQuestionsRequestModel);
    }

    /**
     * Test bookmarks are scoped by quiz_id, where question-bank bookmarks are scoped by
     * subject_id.
     */
    public LiveData<TestBookMarkedResponseModel> fetchBookMarkedTestQuestions(String user_id, String quiz_id){

        BookMarkedQuestionsRequestModel bookMarkedQuestionsRequestModel = new BookMarkedQuestionsRequestModel();

        bookMarkedQuestionsRequestModel.setUser_id(user_id);
        bookMarkedQuestionsRequestModel.setQuiz_id(quiz_id);

        return qBankRepository.fetchBookMarkedTestQuestions(bookMarkedQuestionsRequestModel);
    }

    /**
     * Same five ids as fetchQBTestDataFromNetwork, plus the bookmark string.
     */
    public LiveData<QBankReviewsResponseModel> getQBankReviews(String user_id, String qbank_topic_id, String course_id, String topic_id, String subject_id, String bookmark){

        QBankTestRequestModel qbTestRequestModel = new QBankTestRequestModel();

        qbTestRequestModel.setUser_id(user_id);
        qbTestRequestModel.setQbank_topic_id(qbank_topic_id);
        qbTestRequestModel.setCourse_id(course_id);
        qbTestRequestModel.setTopic_id(topic_id);
        qbTestRequestModel.setSubject_id(subject_id);
        qbTestRequestModel.setBookmark(bookmark);

        return qBankRepository.getQBankReviews(qbTestRequestModel);
    }

    /**
     * Parameter names and request fields are crossed. topic_id is stored as qbank_topic_id and
     * chapter_id as topic_id. For example, a call with chapter "c1" and topic "t1" sends
     * topic_id=c1 and qbank_topic_id=t1. unBookMark uses the identical mapping.
     */
    public LiveData<BookMarkResponseModel> submitBookMark(String user_id, String chapter_id, String course_id, String topic_id, String subject_id, String qorder_id, String question_id){

        QBankBookMarkRequestModel requestModel = new QBankBookMarkRequestModel();

        requestModel.setUser_id(user_id);
        requestModel.setQbank_topic_id(topic_id);
        requestModel.setCourse_id(course_id);
        requestModel.setTopic_id(chapter_id);
        requestModel.setSubject_id(subject_id);
        requestModel.setQuestion_id(question_id);
        requestModel.setQuestion_order_id(qorder_id);

        return qBankRepository.submitBookMark(requestModel);
    }

    /**
     * Builds the same request as submitBookMark field for field. Only the repository method
     * decides whether the bookmark is added or removed.
     */
    public LiveData<BookMarkResponseModel> unBookMark(String user_id, String chapter_id, String course_id, String topic_id, String subject_id, String qorder_id, String question_id){

        QBankBookMarkRequestModel requestModel = new QBankBookMarkRequestModel();

        requestModel.setUser_id(user_id);
        requestModel.setQbank_topic_id(topic_id);
        requestModel.setCourse_id(course_id);
        requestModel.setTopic_id(chapter_id);
        requestModel.setSubject_id(subject_id);
        requestModel.setQuestion_id(question_id);
        requestModel.setQuestion_order_id(qorder_id);

        return qBankRepository.unBookMark(requestModel);
    }

    /**
     * All five ids are set, but only qbank_topic_id is handed to the repository for the local
     * lookup. As with the custom variant, the fresh holder has no value until the repository sets
     * one.
     */
    public LiveData<List<QBankQuestionModel>> fetchQBankDataFromLocalDB(String user_id, String qbank_topic_id, String course_id, String topic_id, String subject_id){

        QBankTestRequestModel qbTestRequestModel = new QBankTestRequestModel();

        qbTestRequestModel.setUser_id(user_id);
        qbTestRequestModel.setQbank_topic_id(qbank_topic_id);
        qbTestRequestModel.setCourse_id(course_id);
        qbTestRequestModel.setTopic_id(topic_id);
        qbTestRequestModel.setSubject_id(subject_id);


        MutableLiveData<List<QBankQuestionModel>> responseModel = new MutableLiveData<>();

        qBankRepository.getQBankTestDataFromDB(qbank_topic_id, responseModel);

        return responseModel;
    }

    /**
     * Unlike submitBookMark, topic_id and qbank_topic_id arrive as separate parameters and each
     * goes into its own field. The report text is sent as given.
     */
    public LiveData<ReportSubmitResponse> submit_report(String user_id, String topic_id, String course_id, String subject_id, String question_id, String report, String qbank_topic_id, String question_order_id) {

        QBankSubmitReportRequestModel requestModel = new QBankSubmitReportRequestModel();

        requestModel.setUser_id(user_id);
        requestModel.setQuestion_id(question_id);
        requestModel.setCourse_id(course_id);
        requestModel.setQbank_topic_id(qbank_topic_id);
        requestModel.setQuestion_order_id(question_order_id);
        requestModel.setTopic_id(topic_id);
        requestModel.setSubject_id(subject_id);
        requestModel.setReport(report);

        return qBankRepository.submitReport(requestModel);
    }


    /**
     * Subjects for the question bank are requested by user and exam id.
     */
    public LiveData<QbankSubjectsModel> loadSubjects(String user_id, String exam_id){

        SubjectsRequestModel subjectsRequestModel = new SubjectsRequestModel();

        subjectsRequestModel.setUser_id(user_id);
        subjectsRequestModel.setExam_id(exam_id);

        return qBankRepository.getSubjects(subjectsRequestModel);
    }

    /**
     * The doubt-subject list is requested by course instead of exam, using the same request model
     * class as loadSubjects.
     */
    public LiveData<DoubtSubjectsResponseModel> doubtSubjects(String user_id, String course_id){

        SubjectsRequestModel subjectsRequestModel = new SubjectsRequestModel();

        subjectsRequestModel.setUser_id(user_id);
        subjectsRequestModel.setCourse_id(course_id);

        return qBankRepository.doubtSubjects(subjectsRequestModel);
    }

    public LiveData<QBankChaptersModel> loadChapters(String user_id, String course_id, String subject_id){

        // Chapters are scoped by user, course and subject together.
        QBankChaptersRequestModel subjectsRequestModel = new QBankChaptersRequestModel();

        subjectsRequestModel.setUser_id(user_id);
        subjectsRequestModel.setCourse_id(course_id);
        subjectsRequestModel.setSubject_id(subject_id);

        return qBankRepository.loadChapters(subjectsRequestModel);
    }

    public LiveData<QBankTopicDetailsModel> getQBankDetails(String user_id, String qbank_topic_id){

        QBankTopicDetailsRequestModel qBankTopicDetailsRequestModel = new QBankTopicDetailsRequestModel();

        qBankTopicDetailsRequestModel.setUser_id(user_id);
        qBankTopicDetailsRequestModel.setQbank_topic_id(qbank_topic_id);

        // Only the user and question-bank topic ids are sent for topic details.
        return qBankRepository.getQbnankDetails(qBankTopicDetailsRequestModel);
    }

    /**
     * Persists one changed regular question through the repository. It does not touch
     * currentQBank, which keeps whatever copy the screen holds.
     */
    public void updateQuestionModel(QBankQuestionModel questionModel){
        qBankRepository.updateQuestionModel(questionModel);
    }


    /**
     * Cache clearing is done entirely by the repository. The in-memory lists held here are left as
     * they are.
     */
    public void clearCache() {
        qBankRepository.clearCache();
    }

    /**
     * Deletes by question-bank topic id through the repository, with no result returned to the
     * caller.
     */
    public void delete(String qbank_topic_id){
        qBankRepository.delete(qbank_topic_id);
    }

    /**
     * Returns the same list object as getCurrentQBankTest, so both getters reflect the last
     * setQBankTest call and any edits made through either reference.
     */
    public List<QBankQuestionModel> getUpdatedData(){
        return currentQBank;
    }
}
