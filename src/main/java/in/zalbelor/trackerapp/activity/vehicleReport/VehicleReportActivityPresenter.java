/*
 * Drives the vehicle report screen's fuel and insurance settings and its emailed reports. Each
 * public method asks the VehicleReportActivityInterector for one server call, runs it on an RxJava
 * io thread and hands the result to the view on the Android main thread. All five follow the same
 * pattern: show a loader when subscribed, hide it when the call ends, then compare the response
 * status with GlobalConstant.ResponseCode.SUCCESS. Non-success statuses show the server's message
 * in a snackbar, and thrown errors go to view.onError. addFuel chains into getFuelPrice after a
 * successful save, so the view receives fresh fuel data.
 */
package in.zalbelor.trackerapp.activity.vehicleReport;

import com.app.trenchtech.R;

import in.zalbelor.basemvprx.base.BaseMvpPresenterRx;
import in.zalbelor.trackerapp.GlobalConstant;
import in.zalbelor.trackerapp.activity.contract.VehicleReportActivityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class VehicleReportActivityPresenter extends BaseMvpPresenterRx<VehicleReportActivityContract.View> implements VehicleReportActivityContract.Presenter {
    /**
     * Created with the presenter and reused by every request below.
     */
    VehicleReportActivityInterector vehicleReportActivityInterector = new VehicleReportActivityInterector();

    @Override
    public void getFuelPrice(String imeiNo) {
        // The subscription is added to getCompositeDisposable() so it is tracked with the
        // presenter's other calls. The request runs on Schedulers.io(), and every callback after
        // observeOn runs on the main thread, where the view may be touched. toObservable() turns
        // the Single into a stream that completes after its one item, which is what lets
        // doOnTerminate fire.
        getCompositeDisposable().add(vehicleReportActivityInterector.getFuel(imeiNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe runs on the thread that calls getFuelPrice, before the request
                    // starts, so the loader appears at once.
                    ifViewAttached(view -> {
                        view.showLoading("Loading");
                    });
                })
                .doOnTerminate(() -> {
                    // doOnTerminate runs on completion or error but not on disposal. On success it
                    // runs after the response handler; on error it runs before the error handler,
                    // so the loader is gone before onError shows.
                    ifViewAttached(view -> {
                        view.hideLoading();
                    });
                })
                .subscribe(response -> {
                    // Only a status equal to SUCCESS passes the device fuel data on; any other
                    // value shows the server's message instead.
                    int responseCode = response.getStatus();
                    Timber.d("Update Fuel : Response Code %d", responseCode);
                    if (responseCode == GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> {
                            view.saveDeviceFuelResponse(response.getDeviceFuel());
                        });
                    } else {
                        ifViewAttached(view -> {
                            view.showSnackbar(response.getMessage());
                        });
                    }

                }, exception -> {
                    // Errors raised by the request Single arrive here instead of as a status, and
                    // the exception's localized message is what the view shows.
                    ifViewAttached(view -> {
                        view.onError(exception.getLocalizedMessage());
                    });
                }));
    }

    @Override
    public void addFuel(String imei, String fuelType, String fuelPrice, String cityMileage, String highwayMileage) {

        // Same pipeline as getFuelPrice; the five arguments go to the interactor unchanged as
        // strings, with no checks made here.
        getCompositeDisposable().add(vehicleReportActivityInterector.addFuel(imei, fuelType, fuelPrice, cityMileage, highwayMileage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnSubscribe(disposable -> {
                    ifViewAttached(view -> {
                        view.showLoading("Loading");
                    });
                })
                .doOnTerminate(() -> {
                    ifViewAttached(view -> {
                        view.hideLoading();
                    });
                })
                .subscribe(response -> {
                    int responseCode = response.getStatus();
                    Timber.d("Update Fuel : Response Code %d", responseCode);
                    if (responseCode == GlobalConstant.ResponseCode.SUCCESS) {
                        // After a successful save, a second getFuelPrice request starts with the
                        // same IMEI before this snackbar shows, so the view's fuel data is
                        // refreshed through saveDeviceFuelResponse.
                        getFuelPrice(imei);
                        ifViewAttached(view -> {
                            view.showSnackbar(response.getMessage());
                        });

                    } else {
                        ifViewAttached(view -> {
                            view.showSnackbar(response.getMessage());
                        });
                    }

                }, exception -> {
                    ifViewAttached(view -> {
                        view.onError(exception.getLocalizedMessage());
                    });
                }));
    }

    @Override
    public void emailReport(String userId, String reportType, String imei, String email, String startDate, String endDate) {
        // This loader uses the R.string.loading resource id rather than a literal text; either
        // status branch ends in a snackbar of the server's message.
        getCompositeDisposable().add(vehicleReportActivityInterector.emailReport(userId, reportType, imei, email, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnSubscribe(disposable -> {
                    ifViewAttached(view -> {
                        view.showLoading(R.string.loading);
                    });
                })
                .doOnTerminate(() -> {
                    ifViewAttached(view -> {
                        view.hideLoading();
                    });
                })
                .subscribe(response -> {
                    int responseCode = response.getStatus();
                    if (responseCode == GlobalConstant.ResponseCode.SUCCESS) {

                        ifViewAttached(view -> {
                            view.showSnackbar(response.getMessage());
                        });

                    } else {
                        ifViewAttached(view -> {
                            view.showSnackbar(response.getMessage());
                        });
                    }

                }, exception -> {
                    ifViewAttached(view -> {
                        view.onError(exception.getLocalizedMessage());
                    });
                }));

    }

    @Override
    public void setInsuranceData(String imei, String expireDate, String pucExpire, String taxExpire, String fitnessExpire) {
        // Sends the four expiry values for the IMEI as given; success and failure both end in a
        // snackbar of the server's message, and nothing is fetched again afterwards.
        getCompositeDisposable().add(vehicleReportActivityInterector.setInsuranceData(imei, expireDate, pucExpire, taxExpire, fitnessExpire)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnSubscribe(disposable -> {
                    ifViewAttached(view -> {
                        view.showLoading("Loading");
                    });
                })
                .doOnTerminate(() -> {
                    ifViewAttached(view -> {
                        view.hideLoading();
                    });
                })
                .subscribe(response -> {
                    int responseCode = response.getStatus();
                    Timber.d("Update Fuel : Response Code %d", responseCode);
                    if (responseCode == GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> {
                            view.showSnackbar(response.getMessage());
                        });

                    } else {
                        ifViewAttached(view -> {
                            view.showSnackbar(response.getMessage());
                        });
                    }

                }, exception -> {
                    ifViewAttached(view -> {
                        view.onError(exception.getLocalizedMessage());
                    });
                }));
    }

    @Override
    public void getInsuranceData(String imei) {
        // Fetches the stored insurance record for the IMEI. On success the view opens its
        // insurance dialog with that record; this is the only path here that reaches
        // showInsuranceDialog.
        getCompositeDisposable().add(vehicleReportActivityInterector.getInsuranceData(imei)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .doOnSubscribe(disposable -> {
                    ifViewAttached(view -> {
                        view.showLoading("Loading");
                    });
                })
                .doOnTerminate(() -> {
                    ifViewAttached(view -> {
                        view.hideLoading();
                    });
                })
                .subscribe(response -> {
                    int responseCode = response.getStatus();
                    Timber.d("Update Fuel : Response Code %d", responseCode);
                    if (responseCode == GlobalConstant.ResponseCode.SUCCESS) {
                        ifViewAttached(view -> {
                            view.showInsuranceDialog(response.getVehicleInsurance());
                        });

                    } else {
                        ifViewAttached(view -> {
                            view.showSnackbar(response.getMessage());
                        });
                    }

                }, exception -> {
                    ifViewAttached(view -> {
                        view.onError(exception.getLocalizedMessage());
                    });
                }));
    }
}
