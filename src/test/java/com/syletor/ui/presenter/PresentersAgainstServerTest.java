/*
 * Calls the login, demo-test, live-result and my-package presenters directly, with views made by a
 * dynamic proxy that records each callback in the order it arrives. Each test starts a presenter
 * call and then takes the next recorded callback through ViewCalls.await, which checks that it has
 * the expected name and returns its arguments. Because the calls are consumed in order, a test
 * must await every callback its earlier calls produce before it checks a later one. One server
 * started by the class rule answers all three tests.
 */
package com.syletor.ui.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;
import com.syletor.api.input.ListQuestionInput;
import com.syletor.api.input.QuestionInput;
import com.syletor.jobs.Screens.ServerRule;
import com.syletor.jobs.Screens;
import com.syletor.ui.model.MockTestData;
import com.syletor.ui.model.MockTestSubject;
import com.syletor.ui.model.QuestionItem;
import com.syletor.ui.model.ResultData;
import com.syletor.ui.model.TestSubmitData;
import com.syletor.ui.model.User;
import com.syletor.ui.view.IDemoView;
import com.syletor.ui.view.ILiveResultView;
import com.syletor.ui.view.ILoginView;
import com.syletor.ui.view.IMyPackageView;
import com.syletor.utils.Constants;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The login, demo-test, live-result and my-package presenters against the replacement server: their
 * calls reach the right endpoints with the fields the server reads, and the replies reach the view
 * callbacks that the screens implement.
 */
@RunWith(RobolectricTestRunner.class)
public class PresentersAgainstServerTest {

    @ClassRule
    public static final ServerRule server = new ServerRule();

    @Test
    public void loginWithTheRightPasswordSucceedsAndWithAWrongOneFails() {
        Context context = RuntimeEnvironment.getApplication();
        // One recorder can back several presenters' views, as in the live-test case, because all
        // their callbacks go into one ordered list.
        ViewCalls calls = new ViewCalls();
        LoginPresenter presenter = new LoginPresenter();
        presenter.setView(calls.view(ILoginView.class));

        presenter.userEmailLogin(context, "student@example.com", "secret123");
        // The first argument of onLoginSuccess is the User, which must carry id "1".
        User user = (User) calls.await("onLoginSuccess")[0];
        assertEquals("1", user.getDlbUId());

        // The success callback was already taken off the list, so the next one must be the failure
        // for the wrong password.
        presenter.userMobileLogin(context, "9000000001", "not-the-password");
        calls.await("onLoginFailure");
    }

    @Test
    public void aSubmittedLiveTestIsScoredByTheServerFromTheAnswersSent() {
        Context context = RuntimeEnvironment.getApplication();
        ViewCalls calls = new ViewCalls();
        DemoPresenter test = new DemoPresenter();
        test.setView(calls.view(IDemoView.class));
        LiveResultPresenter result = new LiveResultPresenter();
        result.setView(calls.view(ILiveResultView.class));

        test.getLiveTestData(context, Constants.ACCESS_TOKEN, "401", "1");
        // The demo presenter's reply gives the test data, whose first subject's first two
        // questions are answered below.
        MockTestData data = (MockTestData) calls.await("onPaidTestSuccess")[0];
        MockTestSubject subject = data.getSubject().get(0);
        QuestionItem right = subject.getQuestionList().get(0), wrong = subject.getQuestionList().get(1);
        List<QuestionInput> answers = new ArrayList<>();
        answers.add(answer(right, right.getDlbQCorrectAwnser()));
        // The second answer always differs from the correct one: "1" if the correct option is "0",
        // otherwise "0", so a correct "2" is sent as "0".
        answers.add(answer(wrong, wrong.getDlbQCorrectAwnser().equals("0") ? "1" : "0"));
        String json = new Gson().toJson(new ListQuestionInput().withQueDetails(answers));

        test.submitLiveTestData(context, Constants.ACCESS_TOKEN, "1", "401", "", "", data.getDlbTeNumberofquestion(),
                data.getDlbTeMarks(), "30", json, "0", "Test Student");
        TestSubmitData submitted = (TestSubmitData) calls.await("onPaidSubmitSuccess")[0];
        assertEquals(1, submitted.getStatus().intValue());

        result.getLiveReport(context, Constants.ACCESS_TOKEN, "1", "401", "2", false);
        ResultData report = (ResultData) calls.await("onLiveReportSuccess")[0];
        // One right and one wrong answer should score the positive mark minus the negative mark,
        // for example 4 - 1 = 3.
        double expected = Double.parseDouble(subject.getDlbQPositiveMark()) - Double.parseDouble(subject.getDlbQNegativeMarks());
        assertEquals(expected, Double.parseDouble(report.getReportDetails().getMarks()), 0.001);
        assertEquals("1", report.getReportDetails().getDlbStrptRightquestion());
        assertEquals("1", report.getReportDetails().getDlbStrptWrongquestion());
    }

    @Test
    public void anHttpErrorStatusReachesOnServerError() {
        Context context = RuntimeEnvironment.getApplication();
        ViewCalls calls = new ViewCalls();
        MyPackagePresenter presenter = new MyPackagePresenter();
        presenter.setView(calls.view(IMyPackageView.class));
        // BASE_URL is a static field, so it is saved and restored in finally; the unknown prefix
        // makes the server answer 404, whose reason phrase "Not Found" is the callback's second
        // argument.
        String baseUrl = Constants.BASE_URL;
        Constants.BASE_URL = server.baseUrl() + "no-such-prefix/";
        try {
            presenter.getMyPackageData(context, Constants.ACCESS_TOKEN, "1");
            assertEquals("Not Found", calls.await("onServerError")[1]);
        } finally {
            Constants.BASE_URL = baseUrl;
        }
    }

    /** An answered question as the test screens send it. */
    private static QuestionInput answer(QuestionItem question, String option) {
        // Each answer is sent with an answer status of "0".
        return new QuestionInput().withDlbQId(question.getDlbQId()).withDlbTeansrAwnser(option).withDlbAwnserStatus("0");
    }

    /** A view that records the callbacks it receives; getContext gives the application. */
    private static final class ViewCalls {
        /**
         * Holds one entry per callback, its name and its arguments, in arrival order; the list is
         * synchronized so that recording and await's reads do not interleave.
         */
        private final List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());

        <V> V view(Class<V> type) {
            // getContext returns the application, and Object's methods are answered on the proxy
            // itself (identity equals and hashCode, and the type name otherwise); enableLoadingBar
            // is not recorded, so await sees only result callbacks, and every other call is
            // recorded and returns null.
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                if (method.getName().equals("getContext"))
                    return RuntimeEnvironment.getApplication();
                if (method.getDeclaringClass() == Object.class)
                    return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
                if (!method.getName().equals("enableLoadingBar"))
                    calls.add(new Object[]{method.getName(), args});
                return null;
            }));
        }

        /** The arguments of the next callback, which must be the named one. */
        Object[] await(String name) {
            // Waits until any callback is recorded, then takes the oldest; if its name is wrong,
            // the failure message lists its arguments.
            Screens.await(() -> !calls.isEmpty());
            Object[] call = calls.remove(0);
            assertEquals("callback with " + Arrays.deepToString((Object[]) call[1]), name, call[0]);
            // For a callback with no parameters the proxy passes null arguments, so null is
            // returned.
            return (Object[]) call[1];
        }
    }
}
